/*
 * Plays choice 1. Advancing the round counter first means the fifth click leaves it at 5, which
 * GameHandler checks before the video.
 */
package com.ixdavex;

import android.view.View;

class GameChoice1ClickListener implements View.OnClickListener {

	final Game game;

	GameChoice1ClickListener(Game game) {
		this.game = game;
	}

	@Override
	public void onClick(View v) {
		
		game.gameModel.incrementRound();
		game.gameModel.playRound(1);
		game.showResult();
	}

}
