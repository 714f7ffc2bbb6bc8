/*
 * Opens DaojuActivity when the bound view is clicked, leaving MenuActivity in the back stack
 * underneath it.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;

class DaojuClickListenerMenu implements View.OnClickListener {

	final MenuActivity activity;

	DaojuClickListenerMenu(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent goDaojuIntent = new Intent(activity, DaojuActivity.class);
		activity.startActivity(goDaojuIntent);
	}

}
