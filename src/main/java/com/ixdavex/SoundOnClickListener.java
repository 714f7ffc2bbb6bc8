/*
 * Handles the positive button of the sound dialog by setting the music stream to volume index 3.
 * That is an absolute step whose loudness depends on the device's maximum, and flags 0 show no
 * volume panel.
 */
package com.ixdavex;

import android.content.DialogInterface;
import android.media.AudioManager;

class SoundOnClickListener implements DialogInterface.OnClickListener {

	final SoundSettingsClickListener listener;
	private final AudioManager audioManager;

	SoundOnClickListener(SoundSettingsClickListener listener,
			AudioManager audioManager) {
		this.listener = listener;
		this.audioManager = audioManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3,
				0);
	}

}
