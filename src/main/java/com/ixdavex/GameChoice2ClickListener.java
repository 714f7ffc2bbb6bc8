/*
 * Plays choice 2. The round counter is advanced, the round is played with 2, and showResult then
 * updates the screen.
 */
package com.ixdavex;

import android.view.View;

class GameChoice2ClickListener implements View.OnClickListener {
	
	final Game game;

	GameChoice2ClickListener(Game game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		
		game.gameModel.incrementRound();
		game.gameModel.playRound(2);
		game.showResult();
		
	}

}
