/*
 * Opens the Introduce activity when the bound view is clicked, leaving the menu in the back stack.
 */
package com.ixdavex;

import android.content.Intent;
import android.view.View;

class IntroduceClickListener implements View.OnClickListener {

	final MenuActivity activity;

	IntroduceClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent goIntroIntent = new Intent(activity, Introduce.class);
		activity.startActivity(goIntroIntent);
	}

}
