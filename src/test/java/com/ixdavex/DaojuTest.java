/*
 * Covers the hint-card shop: an unpaid pack adds nothing, the card count survives a read back
 * under Android 7 settings, and paid packs add up and show in the game.
 */
package com.ixdavex;

import static org.junit.Assert.*;

import android.os.Build;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.pay.Billing;
import com.zenvifen.player.ScorePrefs;

public class DaojuTest extends AppTest {

	/**
	 * JUnit builds a new test instance per test, so each test gets a fresh shop.
	 */
	DaojuActivity shop = Robolectric.setupActivity(DaojuActivity.class);

	void buy(String pack) {
		// Clicks the view tagged with pack, the same tag string that DaojuActivity.buy parses.
		shop.getWindow().getDecorView().findViewWithTag(pack).performClick();
	}

	@Test
	public void anUnpaidPackAddsNoCards() {
		buy("2");
		// Billing is unpaid by default, so the purchase fails with a toast, and the count stays at
		// 0.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", shop));
	}

	// Android 7 and later refuse preferences that every app may read
	@Test
	public void theCardCountIsKeptOnAndroid7() {
		shop.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		ScorePrefs.writeInt("daoju_zhuomian_xianzhika_cache_field", 1, shop);
		assertEquals(1, ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", shop));
	}

	@Test
	public void aPaidPackAddsItsCardsToTheGame() throws InterruptedException {
		// Both packs are bought while paid: 20 cards for pack 4 and 10 for pack 3 should show as
		// "x30". Paid is switched off again before the assertions.
		Billing.setPaid(true);
		buy("4");
		buy("3");
		Billing.setPaid(false);
		// The payment for pack 4 is expected to leave an "Iap4" entry under the analytics log tag.
		assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.equals("Iap4")));
		Game game = Robolectric.setupActivity(Game.class);
		// Waits until the hint button shows, then checks the card count it displays.
		waitFor(() -> game.toolBg.isShown());
		assertEquals("x30", game.toolCount.getText().toString());
	}

}
