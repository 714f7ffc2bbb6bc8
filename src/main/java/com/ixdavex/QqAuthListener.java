/*
 * Receives both callbacks for MenuActivity.AuthReceiver. Dialog dismissal is posted with
 * runOnUiThread, but setUserId runs on whatever thread delivered the success.
 */
package com.ixdavex;

class QqAuthListener implements com.tencent.tauth.b.d {
	
	final MenuActivity.AuthReceiver receiver;

	QqAuthListener(MenuActivity.AuthReceiver receiver) {
		this.receiver = receiver;
	}

	// failure: dismiss the progress dialog and show the message
	@Override
	public void a(int code, String message) {
		
		receiver.activity.runOnUiThread(new ShowErrorToastTask(this, message));
	}

	// success: dismiss the progress dialog and hand the user id to the menu
	@Override
	public void a(Object response) {
		receiver.activity.runOnUiThread(new DismissDialogTask(this));
		receiver.activity.setUserId(((com.tencent.tauth.a.a) response).a());
	}
}
