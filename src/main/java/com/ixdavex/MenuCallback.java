package com.ixdavex;

class MenuCallback {
	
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
