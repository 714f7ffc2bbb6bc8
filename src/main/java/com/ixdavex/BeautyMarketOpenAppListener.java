/*
 * On click, passes the activity and the package string "com.mesyou.app" to
 * AppLauncher.launchOrDownload, with an empty string as the third argument.
 */
package com.ixdavex;

import android.view.View;

import com.zenvifen.player.AppLauncher;

class BeautyMarketOpenAppListener implements View.OnClickListener {
	
	final BeautyMarketActivity activity;

	BeautyMarketOpenAppListener(BeautyMarketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppLauncher.launchOrDownload(activity, "com.mesyou.app", "");
	}
}
