/*
 * Closes the game's hint dialog when run. DaojuClickListener posts it on gameHandler three seconds
 * after showing the dialog.
 */
package com.ixdavex;

class DismissDaojuDialogTask implements Runnable {
	
	final DaojuClickListener listener;

	DismissDaojuDialogTask(DaojuClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.game.hintDialog.dismiss();
	}

}
