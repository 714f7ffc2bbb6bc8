/*
 * When video playback ends, opens MenuActivity and finishes VideoPlay, so Back does not return to
 * the finished video.
 */
package com.ixdavex;

import android.content.Intent;

import com.zenvifen.player.PlaybackCallback;

class ToMenuCallback implements PlaybackCallback {
	
	final VideoPlay play;

	ToMenuCallback(VideoPlay play) {
		this.play = play;
	}

	@Override
	public void onPlaybackEnded() {
		Intent intent = new Intent(play, MenuActivity.class);
		play.startActivity(intent);
		play.finish();
	}

}
