/*
 * Handles billing results. On success it calls com.a.a.d.a with the tag "Iap5" and then
 * applyPurchase on DaojuActivity. Failure or cancellation only shows a short toast and grants
 * nothing.
 */
package com.ixdavex;

import android.widget.Toast;

class DaojuPayCallback5 implements com.pay.Billing.PayCallback {
	
	final DaojuActivity activity;

	DaojuPayCallback5(DaojuActivity activity) {
		this.activity = activity;
	}

	public void onPaySuccess(String orderId) {
		com.a.a.d.a(activity, "Iap5");
		activity.applyPurchase();
	}

	public void onPayFailed(String orderId) {
		Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
	}

	public void onPayCancelled(String orderId) {
		Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
	}

}
