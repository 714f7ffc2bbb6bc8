/*
 * Closes RewardActivity on click by finishing it, returning to the screen that opened it.
 */
package com.ixdavex;

import android.view.View;

class RewardFinishClickListener implements View.OnClickListener {

	final RewardActivity activity;
	
	RewardFinishClickListener(RewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
