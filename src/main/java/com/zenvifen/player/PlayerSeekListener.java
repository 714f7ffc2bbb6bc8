/*
 * Starts the player whenever a seek finishes, so the looping rewind to 0 also passes through here.
 */
package com.zenvifen.player;

import android.media.MediaPlayer;
import android.util.Log;

class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {

	final VideoPlayer videoPlayer;

	PlayerSeekListener(VideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		mp.start();
		Log.i("mediaPlayer.start", "mediaPlayer.start");
	}

}
