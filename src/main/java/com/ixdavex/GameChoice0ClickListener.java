/*
 * Plays choice 0. The round counter is advanced first, then the round is played and showResult
 * displays the outcome.
 */
package com.ixdavex;

import android.view.View;

class GameChoice0ClickListener implements View.OnClickListener {

	final Game game;

	GameChoice0ClickListener(Game game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		
		game.gameModel.incrementRound();
		game.gameModel.playRound(0);
		game.showResult();
		
	}

}
