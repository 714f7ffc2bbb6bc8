/*
 * Closes BeautyMarketActivity on click by finishing it, which returns to the activity that started
 * it.
 */
package com.ixdavex;

import android.view.View;

class BeautyMarketFinishClickListener implements View.OnClickListener {

	final BeautyMarketActivity activity;
	
	BeautyMarketFinishClickListener(BeautyMarketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
