/*
 * Main menu. It wires each button to a listener, registers AuthReceiver for the sign-in broadcast,
 * and then starts sign-in. When a broadcast arrives, the receiver shows managed dialog 0, a
 * progress dialog, and passes the token to SignIn.openId; the tests show the listener storing
 * userId through setUserId and hiding the dialog. PayByAlipay remembers which reward flag a
 * payment unlocks, and onPaySuccess stores that flag as 1. Back goes through Billing.exit instead
 * of finishing at once.
 */
package com.ixdavex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

import com.pay.Billing;
import com.tencent.tauth.SignIn;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.game.GameManager;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

public class MenuActivity extends BaseActivity implements Billing.PayCallback {

	/**
	 * The flag is picked by the item number minus 1, so "1" picks "zilaio___" and "3" picks
	 * "huaxu___".
	 */
	static final String[] REWARD_FLAGS = { "zilaio___", "xiezhen___", "huaxu___" };

	/**
	 * Created with the activity. It is registered in onCreate and unregistered in onDestroy, so
	 * the two calls must stay paired.
	 */
	AuthReceiver receiver = new AuthReceiver();
	String userId;
	/**
	 * Only the most recent PayByAlipay sets this. A success callback writes whichever flag was set
	 * last.
	 */
	private String payFlag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// Passed to the sound listener. The menu test shows its dialog setting the music stream
		// volume to 3 or to 0.
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.start).setOnClickListener(new StartGameClickListener(this));
		findViewById(R.id.introduce).setOnClickListener(new IntroduceClickListener(this));
		findViewById(R.id.daoju).setOnClickListener(new DaojuClickListenerMenu(this));
		findViewById(R.id.ziliao).setOnClickListener(new ZiliaoRewardClickListener(this));
		findViewById(R.id.xiezhen).setOnClickListener(new XiezhenRewardClickListener(this));
		findViewById(R.id.huaxu).setOnClickListener(new HuaxuRewardClickListener(this));
		findViewById(R.id.market).setOnClickListener(new BeautyMarketClickListener(this));
		findViewById(R.id.offers).setOnClickListener(new OffersClickListener(this));
		findViewById(R.id.sound).setOnClickListener(new SoundSettingsClickListener(this, audioManager));
		findViewById(R.id.exit).setOnClickListener(new MenuExitClickListener(this));

		// Registered before SignIn.start, so any SignIn.ACTION broadcast that start causes already
		// finds a receiver.
		registerReceiver(receiver, new IntentFilter(SignIn.ACTION));
		SignIn.start(this);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The test shows Billing.exit asking first: the negative answer keeps the menu, and the
		// positive answer finishes it.
		Billing.exit(this, new MenuCallback(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("正在登录…");
		return dialog;
	}

	void exitGame() {
		// Clears the shared GameManager's counters. The menu test shows the exit button leaving a
		// round count of 0.
		GameManager.getInstance().resetCounters();
	}

	// item "1", "2", "3": the reward that the payment unlocks
	void PayByAlipay(String item) {
		// An item that is not a number throws before any payment starts, and so does a number
		// outside 1 to 3.
		payFlag = REWARD_FLAGS[Integer.parseInt(item) - 1];
		Billing.pay(this, item, this);
	}

	@Override
	public void onPaySuccess(String orderId) {
		// Failed or cancelled payments leave every reward flag unchanged.
		ScorePrefs.writeInt(payFlag, 1, this);
	}

	@Override
	public void onPayFailed(String orderId) {
	}

	@Override
	public void onPayCancelled(String orderId) {
	}

	void setUserId(String userId) {
		this.userId = userId;
	}

	class AuthReceiver extends BroadcastReceiver {

		/**
		 * Holds the enclosing activity, so onReceive can show its dialog.
		 */
		final MenuActivity activity = MenuActivity.this;

		@Override
		public void onReceive(Context context, Intent intent) {
			activity.showDialog(0);
			// The broadcast's token goes to openId. The listener gets this receiver and reaches
			// the menu through its activity field.
			SignIn.openId(intent.getStringExtra(SignIn.TOKEN), new QqAuthListener(this));
		}

	}

}
