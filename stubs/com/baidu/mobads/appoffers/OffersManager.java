// Stand-in for the ad offers wall: no ad service here, so it says there are no offers.
package com.baidu.mobads.appoffers;

import android.content.Context;
import android.widget.Toast;

public class OffersManager {

	public static void showOffers(Context context) {
		Toast.makeText(context, "暂无推荐应用", Toast.LENGTH_SHORT).show();
	}

}
