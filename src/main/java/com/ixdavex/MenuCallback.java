/*
 * Exit callback for billing: finishMenu closes the menu activity, while onNothing leaves it open.
 */
package com.ixdavex;

class MenuCallback implements com.pay.Billing.ExitCallback {
	
	final MenuActivity activity;

	MenuCallback(MenuActivity activity) {
		this.activity = activity;
	}

	public void finishMenu() {
		activity.finish();
	}

	public void onNothing() {
	}

}
