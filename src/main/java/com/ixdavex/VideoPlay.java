/*
 * Plays the video named by the "video_name_field" extra on a SurfaceView, and returns to the menu
 * through ToMenuCallback when it ends. Pausing releases the player, and resuming after a pause
 * asks it to start once prepared.
 */
package com.ixdavex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.zenvifen.base.BaseActivity;
import com.zenvifen.player.GameFlags;
import com.zenvifen.player.VideoPlayer;
import com.mobangirl.R;

public class VideoPlay extends BaseActivity {

	SurfaceView surfaceView;
	VideoPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplay);

		surfaceView = findViewById(R.id.surfaceView1);

		String videoName = getIntent().getExtras().getString("video_name_field");

		// With an empty or missing name no player is created, which is why onPause and onResume
		// check for null.
		if (!TextUtils.isEmpty(videoName)) {

			if("ya.mp4".equals(videoName) || "shu.mp4".equals(videoName))
			{
				GameFlags.specialVideo = true;
				getIntent().putExtra("video_name_field", videoName);
			}
			player = new VideoPlayer(surfaceView, videoName, this, false);
			player.setCallback(new ToMenuCallback(this));
		}
	}
	
	private boolean paused;

	@Override
	protected void onPause() {
		super.onPause();
		if (player != null)
			player.release();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused && player != null) {
			paused = false;
			player.startOnPrepare = true;
		}
	}
}
