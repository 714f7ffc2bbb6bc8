/*
 * Checks the reward gallery, the intro page, and the market download end to end. For the download,
 * a local proxy thread answers CONNECT and then serves a fixed file over TLS, using a certificate
 * the test generates. The test then checks the toast, the completed notification, the installer
 * intent, the saved bytes and the two requests the proxy saw.
 */
package com.ixdavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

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
		// Prev from position 0 wraps to 2, and next from 2 wraps back to 0.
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

	// the download's host is reached through a proxy setting that points at this machine,
	// which opens the tunnel and answers over TLS with a certificate made for that host
	@Test
	public void theMarketDownloadsTheAppThatIsNotInstalled() throws Exception {
		// 100000 zero bytes stand as the downloaded file.
		byte[] apk = new byte[100000];
		File store = new File(RuntimeEnvironment.getApplication().getCacheDir(), "host.p12");
		// keytool makes an RSA key pair and certificate named for the download host, and waitFor
		// blocks until the store file exists.
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
				"-keystore", store.getPath(), "-storepass", "password", "-dname", "CN=www.download.example",
				"-ext", "SAN=dns:www.download.example").inheritIO().start().waitFor();
		KeyStore keys = KeyStore.getInstance(store, "password".toCharArray());
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
		keyManagers.init(keys, "password".toCharArray());
		// The trust manager is built from the same store, so the client accepts the certificate
		// made for the host.
		TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
		trust.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
		SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		// Every new HttpsURLConnection now uses this context. The previous factory is restored in
		// finally.
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		// Port 0 takes any free port, and the backlog of 1 fits the single download connection
		// expected.
		ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		List<String> requests = new CopyOnWriteArrayList<>();
		new Thread(() -> {
			try (Socket plain = proxy.accept()) {
				// The first plain line is the CONNECT request, and answering 200 turns the socket
				// into a tunnel to the host.
				requests.add(new BufferedReader(new InputStreamReader(plain.getInputStream())).readLine());
				plain.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
				// Wraps the open tunnel as the TLS server side. With autoClose false, closing host
				// leaves plain open, and plain is then closed by the try block.
				SSLSocket host = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, 0, false);
				host.setUseClientMode(false);
				requests.add(new BufferedReader(new InputStreamReader(host.getInputStream())).readLine());
				// Content-Length gives the client a total, so the notification can show real
				// percentages.
				host.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + apk.length + "\r\n\r\n").getBytes());
				host.getOutputStream().write(apk);
				host.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}).start();
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "" + proxy.getLocalPort());
		try {
			BeautyMarketActivity market = Robolectric.setupActivity(BeautyMarketActivity.class);
			market.findViewById(R.id.open).performClick();
			assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
			Application app = RuntimeEnvironment.getApplication();
			// The download runs on its own thread, so this waits in real time for the installer
			// intent.
			waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent install = shadowOf(app).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			NotificationManager notes = app.getSystemService(NotificationManager.class);
			// The download notification uses id 0, and its final text must be the completed
			// message.
			assertEquals("下载完成", shadowOf(notes).getNotification(0).extras.getString(Notification.EXTRA_TEXT));
			assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
			// The proxy should see exactly the tunnel request to the host and then the file's GET,
			// in that order.
			assertEquals(List.of("CONNECT www.download.example:443 HTTP/1.1", "GET /apps/coolgirls.apk HTTP/1.1"), requests);
			market.findViewById(R.id.back).performClick();
			assertTrue(market.isFinishing());
		} finally {
			System.clearProperty("https.proxyHost");
			HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
			proxy.close();
		}
	}

}
