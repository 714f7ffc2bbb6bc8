/*
 * On click, hands the menu activity to OffersManager.showOffers and does nothing else.
 */
package com.ixdavex;

import android.view.View;

import com.baidu.mobads.appoffers.OffersManager;

class OffersClickListener implements View.OnClickListener {

	final MenuActivity activity;

	OffersClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OffersManager.showOffers(activity);
	}

}
