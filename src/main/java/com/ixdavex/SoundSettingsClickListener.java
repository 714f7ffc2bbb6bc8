/*
 * Opens a dialog whose negative button mutes the music stream through SoundOffClickListener and
 * whose positive button sets it to index 3 through SoundOnClickListener. Both listeners share the
 * AudioManager passed in here.
 */
package com.ixdavex;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.view.View;

class SoundSettingsClickListener implements View.OnClickListener {

	final MenuActivity activity;
	private final AudioManager audioManager;

	SoundSettingsClickListener(MenuActivity activity, AudioManager audioManager) {
		this.activity = activity;
		this.audioManager = audioManager;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setMessage("音效设置").setNegativeButton(
				"关闭", new SoundOffClickListener(this, audioManager))
				.setPositiveButton("开启", new SoundOnClickListener(this, audioManager))
				.show();
	}

}
