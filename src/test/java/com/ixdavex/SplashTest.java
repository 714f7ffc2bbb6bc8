/*
 * Robolectric tests of the opening screens. The splash screen hands the intro video activity the
 * name "v1" a little after three seconds, then finishes. The intro screen, once its surface
 * exists, opens the menu a little after one second. A video screen given an empty name must
 * survive pause and resume. The timing checks rely on idle, nextScreen and createSurface from
 * AppTest.
 */
package com.ixdavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.zenvifen.player.GameFlags;

public class SplashTest extends AppTest {

	@Test
	public void splashOpensTheIntroVideoAfterThreeSeconds() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		AudioManager audio = (AudioManager) splash.getSystemService(Context.AUDIO_SERVICE);
		// After setup the music stream volume reads 0, and the screen height flag is already
		// positive.
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(GameFlags.screenHeight > 0);
		// 2900 ms brackets the deadline from below and 2900 + 200 = 3100 ms from above, so the
		// next screen must start between them.
		idle(2900);
		assertNull(nextScreen(splash));
		idle(200);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(RSplashActivity1.class.getName(), next.getComponent().getClassName());
		assertEquals("v1", next.getStringExtra("video_name_field"));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void theEndOfTheIntroVideoOpensTheMenu() {
		Intent intent = new Intent().putExtra("video_name_field", "v1");
		RSplashActivity1 intro = Robolectric.buildActivity(RSplashActivity1.class, intent).setup().get();
		// Made before idling, so 900 and then 1100 ms bracket the intro's switch to the menu.
		createSurface(intro.surfaceView);
		idle(900);
		assertNull(nextScreen(intro));
		idle(200);
		assertEquals(MenuActivity.class.getName(), nextScreen(intro));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void aVideoScreenWithNoVideoNamePausesAndResumes() {
		Intent intent = new Intent().putExtra("video_name_field", "");
		// There is no assertion: the test passes if pausing and resuming with an empty name throws
		// nothing.
		Robolectric.buildActivity(VideoPlay.class, intent).setup().pause().resume();
	}

}
