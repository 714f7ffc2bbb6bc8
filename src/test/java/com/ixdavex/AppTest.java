/*
 * Base for the app's Robolectric tests. Before each test every media source reports a 1000 ms
 * duration. The helpers advance the main-thread clock, poll for results that come from background
 * threads, fire surface callbacks, and read the next screen an activity started.
 */
package com.ixdavex;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

// the host's part: media durations, the clock, surfaces and background threads
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void giveMediaDurations() {
		// 1000 is the duration in milliseconds and 0 the preparation delay, so players become
		// ready at once and finish after one second of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static void idle(long millis) {
		// Moves the fake clock forward by millis and runs every main-thread task that falls due on
		// the way.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 250 times at 20 ms of real sleep each, about 5 s. The real sleep lets
		// background threads such as a download progress. The loop returns quietly on timeout, so
		// callers must assert afterwards.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
	}

	static void createSurface(SurfaceView view) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		// Iterates over a copy, so a callback that adds or removes callbacks cannot break the
		// loop.
		for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
	}

	static String nextScreen(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so each call reports the next
		// started screen, or null once none is left.
		android.content.Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

}
