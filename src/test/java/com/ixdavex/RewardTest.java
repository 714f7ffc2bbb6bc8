package com.ixdavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.mobangirl.R;

public class RewardTest extends AppTest {

	@Test
	public void theGalleryWrapsAroundBothWays() {
		Intent intent = new Intent().putExtra("reward_type_field", "geren_xiezhen");
		RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
		assertEquals(R.drawable.xiezhen1, reward.backgrounds[0]);
		reward.findViewById(R.id.prev).performClick();
		assertEquals(2, reward.xiezhenGallery.getSelectedItemPosition());
		reward.findViewById(R.id.next).performClick();
		assertEquals(0, reward.xiezhenGallery.getSelectedItemPosition());
		reward.findViewById(R.id.back).performClick();
		assertTrue(reward.isFinishing());
	}

	@Test
	public void theIntroPageGoesBack() {
		Introduce introduce = Robolectric.setupActivity(Introduce.class);
		introduce.findViewById(R.id.back).performClick();
		assertTrue(introduce.isFinishing());
	}

	// the download's host is reached through a proxy setting that points at this machine
	@Test
	public void theMarketDownloadsTheAppThatIsNotInstalled() throws Exception {
		byte[] apk = new byte[100000];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apps/coolgirls.apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			BeautyMarketActivity market = Robolectric.setupActivity(BeautyMarketActivity.class);
			market.findViewById(R.id.open).performClick();
			assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
			Application app = RuntimeEnvironment.getApplication();
			waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent install = shadowOf(app).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			NotificationManager notes = app.getSystemService(NotificationManager.class);
			assertEquals("下载完成", shadowOf(notes).getNotification(0).extras.getString(Notification.EXTRA_TEXT));
			assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
			market.findViewById(R.id.back).performClick();
			assertTrue(market.isFinishing());
		} finally {
			System.clearProperty("http.proxyHost");
			server.stop(0);
		}
	}

}
