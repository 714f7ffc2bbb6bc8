/*
 * Sells packs of hint cards and adds each paid pack to the stored card count. buy reads the pack
 * number from the clicked view's tag, keeps it in pack, and starts a payment named "Iap" plus that
 * number with the callback for that pack. applyPurchase later adds that pack's card count to the
 * saved total.
 */
package com.ixdavex;

import android.os.Bundle;
import android.view.View;

import com.pay.Billing;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

public class DaojuActivity extends BaseActivity {

	// hint cards in packs 2, 3, 4, 5
	static final int[] PACK_CARDS = { 5, 10, 20, 50 };

	final Billing.PayCallback[] callbacks = { new DaojuPayCallback2(this), new DaojuPayCallback3(this),
			new DaojuPayCallback4(this), new DaojuPayCallback5(this) };
	int pack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daoju);
	}

	public void buy(View v) {
		// The tag must be one of "2" to "5": a tag of "6" or higher indexes past the callbacks and
		// throws, and a tag that is not a number throws NumberFormatException.
		pack = Integer.parseInt((String) v.getTag());
		Billing.pay(this, "Iap" + pack, callbacks[pack - 2]);
	}

	public void back(View v) {
		finish();
	}

	/**
	 * Uses pack as the last buy set it. For example, buying pack 4 adds 20 to a stored 0, and then
	 * buying pack 3 brings the total to 30.
	 */
	void applyPurchase() {
		int count = ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", this);
		ScorePrefs.writeInt("daoju_zhuomian_xianzhika_cache_field", count + PACK_CARDS[pack - 2], this);
	}

}
