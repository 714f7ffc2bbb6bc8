/*
 * Closes the Introduce screen on click by finishing it, returning to the activity that started it.
 */
package com.ixdavex;

import android.view.View;

class IntroduceFinishClickListener implements View.OnClickListener {

	final Introduce introduce;
	
	IntroduceFinishClickListener(Introduce introduce) {
		this.introduce = introduce;
	}

	@Override
	public void onClick(View v) {
		introduce.finish();
	}

}
