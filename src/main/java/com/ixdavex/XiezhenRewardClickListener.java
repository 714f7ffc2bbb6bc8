/*
 * Opens RewardActivity with the reward type "geren_xiezhen" once the player has 200 wins or a
 * nonzero stored "xiezhen___" value. PayByAlipay is called with "2" before that check.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.game.GameManager;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

class XiezhenRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	XiezhenRewardClickListener(MenuActivity activity) {
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View v) {
		menuActivity.PayByAlipay("2");
		int paid = ScorePrefs.readInt("xiezhen___", menuActivity);
		// For example, 150 wins with a stored 0 shows the toast and returns, while 200 wins opens
		// the reward whatever value is stored.
		if (GameManager.getInstance().userWinCount < 200 && paid == 0) {
			Toast.makeText(
					menuActivity,
					menuActivity.getResources().getString(R.string.menuactivity_reward_xiezhen),
					Toast.LENGTH_SHORT).show();
			return;
		}
		Intent goRewardIntent = new Intent(menuActivity, RewardActivity.class);
    	goRewardIntent.putExtra("reward_type_field", "geren_xiezhen");
		menuActivity.startActivity(goRewardIntent);
	}

}
