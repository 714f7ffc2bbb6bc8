/*
 * Plays one asset sound per call. Each call opens the asset, builds and prepares its own
 * MediaPlayer, and starts it. This object is every player's completion listener, so each player is
 * released when its sound ends; overlapping calls play side by side.
 */
package com.zenvifen.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class SoundPlayer implements MediaPlayer.OnCompletionListener {

	private final Context context;

	public SoundPlayer(Context context) {
		this.context = context;
	}

	public void play(String asset) {
		try {
			AssetFileDescriptor afd = context.getAssets().openFd(asset);
			MediaPlayer player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			afd.close();
			player.setOnCompletionListener(this);
			// prepare blocks until the player is ready, so start runs on a player that is already
			// prepared.
			player.prepare();
			player.start();
		} catch (IOException e) {
			// A missing asset is logged with its name, and nothing plays.
			Log.e("SoundPlayer", asset, e);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}

}
