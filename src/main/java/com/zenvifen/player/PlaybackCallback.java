/*
 * Tells its owner that a non-looping VideoPlayer has finished, as called by
 * PlayerCompletionListener.
 */
package com.zenvifen.player;

public interface PlaybackCallback {

    public void onPlaybackEnded();
}
