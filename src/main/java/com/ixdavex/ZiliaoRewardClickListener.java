/*
 * Opens RewardActivity with the reward type "geren_ziliao" once the player has 100 wins or a
 * nonzero stored "zilaio___" value. PayByAlipay is called with "1" before that check.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.game.GameManager;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

class ZiliaoRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	ZiliaoRewardClickListener(MenuActivity activity) {
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		menuActivity.PayByAlipay("1");
		
		int paid = ScorePrefs.readInt("zilaio___", menuActivity);
		// For example, 99 wins with a stored 0 only shows the toast, while 100 wins or any nonzero
		// stored value opens the reward.
		if (GameManager.getInstance().userWinCount < 100 && paid == 0) {
			Toast.makeText(
					menuActivity,
					menuActivity.getResources().getString(R.string.menuactivity_reward_ziliao),
					Toast.LENGTH_SHORT).show();
			return;
		}
		Intent goRewardIntent = new Intent(menuActivity, RewardActivity.class);
		goRewardIntent.putExtra("reward_type_field", "geren_ziliao");
		menuActivity.startActivity(goRewardIntent);
	}

}
