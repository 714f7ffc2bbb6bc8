/*
 * Runs the hint tool during a round by showing the game's shared hint dialog with the computer's
 * pick. It then spends one stored tool charge, refreshes the counter, and posts
 * DismissDaojuDialogTask to close the dialog three seconds later.
 */
package com.ixdavex;

import android.view.View;

import com.zenvifen.dialog.ToolDialog;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

class DaojuClickListener implements View.OnClickListener {
	
	final Game game;

	DaojuClickListener(Game game) {
		this.game = game;
		
	}

	@Override
	public void onClick(View v) {
		
		if (game.hintDialog == null) {
			game.hintDialog = new ToolDialog(game, R.style.translateDialog);
		}
		
		// A tap while the dialog is still showing does nothing, so each showing spends exactly one
		// charge. For example, a stored 1 becomes 0, which hides toolBg and sets the label to x0.
		if (!game.hintDialog.isShowing()) {
			game.hintDialog.show();
			game.hintDialog.showHand(game.gameModel.pickComputerChoice());
			int count = ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", game);
			count--;
			ScorePrefs.writeInt("daoju_zhuomian_xianzhika_cache_field", count, game);
			
			if (count == 0) {
				game.toolBg.setVisibility(View.GONE);
			}
			
			game.toolCount.setText("x" + count);
			
			game.gameHandler.postDelayed(new DismissDaojuDialogTask(this), 3 * 1000);
		}
	}

}
