/*
 * SplashActivity runs this after three seconds. It starts RSplashActivity1 with the video name
 * "v1" and finishes the splash, so Back cannot return to it.
 */
package com.ixdavex;

import android.content.Intent;

class LaunchSplashTask implements Runnable {
	
	final SplashActivity activity;
	
	LaunchSplashTask(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
    	Intent goSplashIntent = new Intent(activity, RSplashActivity1.class);
    	goSplashIntent.putExtra("video_name_field", "v1");
		activity.startActivity(goSplashIntent);
		activity.finish();
		
	}

}
