/*
 * Holds process-wide static values rather than handling messages. Game uses pendingStep as the
 * code of the message it holds back while paused.
 */
package com.zenvifen.player;

import android.os.Handler;

public class DownloadMessages extends Handler {

	public static final int ANIMATION_RUNNING = 1;
	public static final int PROCESS_ENDED = 2;
	// the step that is pending and whether the process animation has ended
	public static int pendingStep;
	public static int animationState;

}
