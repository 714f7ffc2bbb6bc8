/*
 * First screen shown. It records the display size into GameFlags, where GameHandler later reads
 * screenHeight to size its slide animations. It also mutes the music stream and posts
 * LaunchSplashTask to move on after 3000 ms.
 */
package com.ixdavex;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;

import com.zenvifen.base.BaseActivity;
import com.zenvifen.player.GameFlags;
import com.mobangirl.R;

public class SplashActivity extends BaseActivity {

	/**
	 * The handler is created with the activity on the main thread, so the posted task runs on that
	 * thread too.
	 */
	Handler handler = new Handler();
	

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
		Display display = getWindowManager().getDefaultDisplay();
		GameFlags.screenWidth = display.getWidth();
		GameFlags.screenHeight = display.getHeight();   
        
        handler.postDelayed(new LaunchSplashTask(this), 3000);
        
		AudioManager audioMan = (AudioManager) getSystemService(Context.AUDIO_SERVICE);   
		audioMan.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }
}
