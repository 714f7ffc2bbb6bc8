package com.zenvifen.player;

import android.os.Handler;

public class DownloadMessages extends Handler {

	public static final int MSG_COMPLETE = 1;
	public static final int MSG_FAILED = 2;
	// the step that is pending and whether the process animation has ended
	public static int MSG_START;
	public static int MSG_STOP;

}
