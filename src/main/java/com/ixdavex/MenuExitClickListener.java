/*
 * On click, calls exitGame on the menu and then finishes the menu, in that order.
 */
package com.ixdavex;

import android.view.View;

class MenuExitClickListener implements View.OnClickListener {

	final MenuActivity activity;

	MenuExitClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.exitGame();
		activity.finish();
	}

}
