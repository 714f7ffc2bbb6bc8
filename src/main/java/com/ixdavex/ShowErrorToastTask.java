/*
 * Runs on the UI thread after a failed callback. It first dismisses managed dialog 0, then passes
 * the stored message and the application context to com.tencent.tauth.b.k.a.
 */
package com.ixdavex;

class ShowErrorToastTask implements Runnable{
	
	final QqAuthListener listener;
	
	private final String message; 
	
	ShowErrorToastTask(QqAuthListener listener, String message) {
		this.listener = listener;
		this.message = message;
	}

	@Override
	public void run() {
		listener.receiver.activity.dismissDialog(0);
		com.tencent.tauth.b.k.a(message, listener.receiver.activity.getApplicationContext());
	}
	
}
