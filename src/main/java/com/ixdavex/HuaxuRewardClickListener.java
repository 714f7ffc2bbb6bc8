/*
 * Opens VideoPlay with the "reward" video once the player has 300 wins or a nonzero stored
 * "huaxu___" value. PayByAlipay is called with "3" before that check.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.game.GameManager;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

class HuaxuRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	HuaxuRewardClickListener(MenuActivity activity) {
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		menuActivity.PayByAlipay("3");
		
		int paid = ScorePrefs.readInt("huaxu___", menuActivity);
		// For example, 250 wins with a stored 0 only shows the toast, while 250 wins with a stored
		// 1 plays the video.
		if (GameManager.getInstance().userWinCount < 300 && paid == 0) {
			Toast.makeText(
				menuActivity,
				menuActivity.getResources().getString(R.string.menuactivity_reward_huaxu),
				Toast.LENGTH_SHORT).show();
			return;
		}
		Intent goVideoIntent = new Intent(menuActivity, VideoPlay.class);
    	goVideoIntent.putExtra("video_name_field", "reward");
		menuActivity.startActivity(goVideoIntent);
	}

}
