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
		String xiezhen = "xiezhen___";
		int bool = ScorePrefs.readInt(xiezhen, menuActivity);
		if (GameManager.getInstance().userWinCount < 200 && bool == 0) {
			Toast.makeText(
					menuActivity,
					menuActivity.getResources().getString(R.string.menuactivity_reward_xiezhen),
					Toast.LENGTH_SHORT).show();
			return;
		}
		Intent goVideoIntent = new Intent(menuActivity, RewardActivity.class);
    	goVideoIntent.putExtra("reward_type_field", "geren_xiezhen");
		menuActivity.startActivity(goVideoIntent);
	}

}
