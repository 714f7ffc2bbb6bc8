/*
 * Handles the negative button of the sound dialog by setting the music stream's volume index to 0.
 * The flags value of 0 means no system volume panel is shown.
 */
package com.ixdavex;

import android.content.DialogInterface;
import android.media.AudioManager;

class SoundOffClickListener implements DialogInterface.OnClickListener {

	final SoundSettingsClickListener listener;
	private final AudioManager audioManager;

	SoundOffClickListener(SoundSettingsClickListener listener,
			AudioManager audioManager) {
		this.listener = listener;
		this.audioManager = audioManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		audioManager.setStreamVolume(
				AudioManager.STREAM_MUSIC,
				0,
				0);
	}

}
