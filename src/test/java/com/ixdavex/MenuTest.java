/*
 * Drives the menu: navigation buttons, the offers toast, exit resetting the set, the sound dialog,
 * confirming back, reward access by wins or payment, and sign-in. Each test starts from a freshly
 * created menu after sign-in has had time to answer.
 */
package com.ixdavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pay.Billing;
import com.tencent.tauth.SignIn;
import com.zenvifen.game.GameManager;
import com.mobangirl.R;

public class MenuTest extends AppTest {

	MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);

	@Before
	public void signInAnswered() {
		// Sign-in starts in onCreate, and 100 ms of looper time lets its first answer arrive
		// before each test runs.
		idle(100);
	}

	@After
	public void unpaid() {
		// Billing's paid switch is static, so it is cleared after each test to keep later tests
		// unpaid.
		Billing.setPaid(false);
	}

	void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		idle(0);
	}

	@Test
	public void buttonsOpenTheirScreensAndExitEndsTheSet() {
		int[] buttons = { R.id.start, R.id.introduce, R.id.market, R.id.daoju };
		Class<?>[] screens = { Game.class, Introduce.class, BeautyMarketActivity.class, DaojuActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// nextScreen consumes each started intent, so each check sees only the screen its own
			// click opened.
			assertEquals(screens[i].getName(), nextScreen(menu));
		}
		menu.findViewById(R.id.offers).performClick();
		assertEquals("暂无推荐应用", ShadowToast.getTextOfLatestToast());

		// One round is played first, so the check that exit resets the round count to 0 cannot
		// pass by default.
		GameManager.getInstance().incrementRound();
		menu.findViewById(R.id.exit).performClick();
		assertEquals(0, GameManager.getInstance().getRoundCount());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void soundDialogTurnsMusicOffAndOn() {
		AudioManager audio = (AudioManager) menu.getSystemService(Context.AUDIO_SERVICE);
		menu.findViewById(R.id.sound).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		// The positive answer sets the music volume to 3, and the negative answer sets it to 0.
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void backAsksBeforeLeaving() {
		menu.onBackPressed();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rewardsOpenOnlyWhenWonOrPaid() {
		// Without wins or payment the reward only shows a toast. Paid, it opens the photo gallery.
		// With 300 wins it plays the "reward" video. Wins are set back to 0 at the end because
		// GameManager is shared.
		GameManager.getInstance().userWinCount = 0;
		menu.findViewById(R.id.ziliao).performClick();
		assertEquals(menu.getString(R.string.menuactivity_reward_ziliao), ShadowToast.getTextOfLatestToast());
		assertNull(nextScreen(menu));

		Billing.setPaid(true);
		menu.findViewById(R.id.xiezhen).performClick();
		Intent reward = shadowOf(menu).getNextStartedActivity();
		assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
		assertEquals("geren_xiezhen", reward.getStringExtra("reward_type_field"));

		Billing.setPaid(false);
		GameManager.getInstance().userWinCount = 300;
		menu.findViewById(R.id.huaxu).performClick();
		Intent video = shadowOf(menu).getNextStartedActivity();
		assertEquals(VideoPlay.class.getName(), video.getComponent().getClassName());
		assertEquals("reward", video.getStringExtra("video_name_field"));
		GameManager.getInstance().userWinCount = 0;
	}

	@Test
	public void signInKeepsTheOpenIdOrShowsTheError() {
		// The sign-in started in onCreate fails without a token: a toast, a hidden dialog and no
		// userId. A broadcast carrying a token then makes openId store the user id.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertFalse(progress.isShowing());
		assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast());
		assertNull(menu.userId);

		menu.sendBroadcast(new Intent(SignIn.ACTION).putExtra(SignIn.TOKEN, "token"));
		idle(100);
		assertNotNull(menu.userId);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

}
