// Stand-in for the billing SDK (SMS / Alipay): no payment can be made here, so every payment
// fails unless a test itself calls setPaid(true). exit() is the SDK's plain exit confirmation.
package com.pay;

import android.app.AlertDialog;
import android.content.Context;

public class Billing {

	public interface PayCallback {
		void onPaySuccess(String orderId);

		void onPayFailed(String orderId);

		void onPayCancelled(String orderId);
	}

	public interface ExitCallback {
		void finishMenu();

		void onNothing();
	}

	private static boolean paid;

	public static void setPaid(boolean paid) {
		Billing.paid = paid;
	}

	public static void pay(Context context, String item, PayCallback callback) {
		String orderId = item + "-" + System.currentTimeMillis();
		if (paid) {
			callback.onPaySuccess(orderId);
		} else {
			callback.onPayFailed(orderId);
		}
	}

	public static void exit(Context context, ExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callback.finishMenu())
				.setNegativeButton("取消", (dialog, which) -> callback.onNothing())
				.show();
	}

}
