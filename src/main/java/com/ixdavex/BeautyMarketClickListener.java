/*
 * Opens BeautyMarketActivity on top of the menu when the bound view is clicked, leaving the menu
 * activity in the back stack.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;

class BeautyMarketClickListener implements View.OnClickListener {

	final MenuActivity activity;

	BeautyMarketClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent goBMIntent = new Intent(activity, BeautyMarketActivity.class);
		activity.startActivity(goBMIntent);
	}

}
