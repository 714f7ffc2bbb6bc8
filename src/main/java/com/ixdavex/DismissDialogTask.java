/*
 * Dismisses managed dialog 0 of the menu activity, reached through the listener's receiver.
 * QqAuthListener's success callback posts it to the UI thread.
 */
package com.ixdavex;

class DismissDialogTask implements Runnable {
	
	final QqAuthListener listener;

	DismissDialogTask(QqAuthListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.receiver.activity.dismissDialog(0);
	}

}
