/*
 * Starts the Game activity on click, leaving MenuActivity in the back stack beneath it.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;

class StartGameClickListener implements View.OnClickListener {

	final MenuActivity activity;

	StartGameClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent goGameIntent = new Intent(activity, Game.class);
		activity.startActivity(goGameIntent);
	}

}
