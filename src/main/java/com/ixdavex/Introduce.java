/*
 * Shows the introduction layout, and its back button closes the screen through a listener that
 * holds this activity.
 */
package com.ixdavex;

import android.os.Bundle;

import com.zenvifen.base.BaseActivity;
import com.mobangirl.R;

public class Introduce extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introduce);
		findViewById(R.id.back).setOnClickListener(new IntroduceFinishClickListener(this));
	}

}
