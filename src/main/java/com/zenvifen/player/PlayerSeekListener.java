package com.zenvifen.player;

import android.media.MediaPlayer;
import android.util.Log;

class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {

	final VideoPlayer videoPlayer;

	PlayerSeekListener(VideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public void onSeekComplete(MediaPlayer arg0) {
		arg0.start();
		Log.i("mediaPlayer.start", "mediaPlayer.start");
	}

}
