/*
 * Walks the app's chain of screens. It starts from SplashActivity and keeps going: it prints the
 * current screen, creates any video surface so playback can begin, lets five seconds of
 * main-thread time pass, and then builds whatever screen the current one started. It stops when a
 * screen starts nothing.
 */
package com.ixdavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.mobangirl.R;

// The start: runs the app from its launcher screen, doing only the host's part, and prints each
// screen that opens. mvn test -Dtest=AppStart
public class AppStart extends AppTest {

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		while (activity != null) {
			System.out.println("screen: " + activity.getClass().getSimpleName());
			SurfaceView surface = activity.findViewById(R.id.surfaceView1);
			if (surface != null) {
				// Screens with surfaceView1 wait for their surface, so firing surfaceCreated lets
				// their video start.
				createSurface(surface);
			}
			// With every media source lasting 1000 ms, five seconds is enough for a screen's video
			// to end and start the next screen.
			idle(5000);
			Intent next = shadowOf(activity).getNextStartedActivity();
			// The next screen is built with the intent that started it, so its extras, such as the
			// video name, reach it.
			activity = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
		}
	}

}
