/*
 * Shows the market layout and passes its open and back buttons to listeners that each hold this
 * activity; the market test shows open starting a download.
 */
package com.ixdavex;

import android.os.Bundle;

import com.zenvifen.base.BaseActivity;
import com.mobangirl.R;

public class BeautyMarketActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market);
		findViewById(R.id.open).setOnClickListener(new BeautyMarketOpenAppListener(this));
		findViewById(R.id.back).setOnClickListener(new BeautyMarketFinishClickListener(this));
	}

}
