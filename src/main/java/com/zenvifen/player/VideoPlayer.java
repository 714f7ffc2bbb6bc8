/*
 * Plays a video asset on a SurfaceView. The constructor only registers for surface callbacks, and
 * the MediaPlayer is built in surfaceCreated, which loads dataSource and prepares it
 * asynchronously. onPrepared starts playback, and PlayerCompletionListener either loops or reports
 * the end. openAsset needs a live player, so it only works after surfaceCreated and before
 * release.
 */
package com.zenvifen.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class VideoPlayer implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

	public String dataSource;
	public boolean surfaceReady;
	public Boolean looping;
	MediaPlayer player;
	private SurfaceHolder holder;
	private Context context;
	public boolean startOnPrepare;

	public VideoPlayer(SurfaceView video, String src, Context ctx, boolean looping) {
		context = ctx;
		dataSource = src;
		holder = video.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceReady = true;
		this.looping = looping;
	}

	private void createPlayer(SurfaceHolder holder) {
		try {
			player = new MediaPlayer();
			player.setOnErrorListener(this);
			player.setDisplay(holder);
			player.setOnPreparedListener(this);
			player.setScreenOnWhilePlaying(true);
			player.setOnBufferingUpdateListener(this);
			player.setOnCompletionListener(new PlayerCompletionListener(this));
			player.setOnSeekCompleteListener(new PlayerSeekListener(this));
			openAsset(dataSource);
		} catch (Exception e) {
			Log.e("mediaPlayer", "error", e);
		}
	}

	public void release() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	PlaybackCallback callback;

	public void setCallback(PlaybackCallback cb) {
		callback = cb;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		Log.i("onBufferingUpdate", percent + "");
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// A looping player only starts here when startOnPrepare is set.
		if (!looping) {
			mp.start();
		}
		if (startOnPrepare) {
			mp.start();
		}
	}

	public void openAsset(String asset) {
		if (player.isPlaying()) {
			player.pause();
		}
		// reset returns the player to the idle state that setDataSource needs, which lets one
		// player switch between assets.
		player.reset();
		AssetManager am = context.getAssets();
		try {
			AssetFileDescriptor afd = am.openFd(asset);
			// The offset and declared length pick out the asset inside the packaged file. Closing
			// the descriptor after setDataSource returns is allowed because the player keeps its
			// own reference.
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getDeclaredLength());
			afd.close();
			player.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.i("surfaceChanged", "surface changed");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.i("surfaceCreated", "surface Created");
		createPlayer(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.i("surfaceDestroyed", "surface Destroyed");
	}
}
