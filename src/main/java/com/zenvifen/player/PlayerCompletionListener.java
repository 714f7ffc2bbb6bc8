/*
 * When a video completes, a looping player is rewound to 0 and restarted; otherwise the
 * VideoPlayer's callback, if set, is told that playback ended.
 */
package com.zenvifen.player;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayer videoPlayer;
    PlayerCompletionListener(VideoPlayer videoPlayer) {
   		this.videoPlayer = videoPlayer;
   	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (videoPlayer.looping) {
			mp.seekTo(0);
			mp.start();
		} else {
			if (videoPlayer.callback != null) {
				videoPlayer.callback.onPlaybackEnded();
			}
		}
	}
}
