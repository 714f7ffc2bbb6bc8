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
		
    	Intent goRegIntent = new Intent(activity, RSplashActivity1.class);
    	goRegIntent.putExtra("video_name_field", "v1");
		activity.startActivity(goRegIntent);
		activity.finish();
		
	}

}
