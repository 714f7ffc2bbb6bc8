/*
 * Runs on the looper it was created with and copies the animator's current frame into its
 * ImageView. The message's what is not read: playMode picks the list and the matching index field
 * picks the frame, so a mode change before a message is handled shows a frame from the new mode.
 */
package com.zenvifen.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FrameHandler extends Handler{
    final FrameAnimator animator;
    FrameHandler(FrameAnimator animator) {
		this.animator = animator;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (animator.playMode) {
		case 101:
			Log.d("updateImageHandler", "processIndex--------------------------------------------"+animator.processIndex);
			animator.imageView.setBackgroundResource(animator.processFrames.get(animator.processIndex));
			break;
		case 102:
			Log.d("updateImageHandler", "winIndex"+animator.winIndex);
			animator.imageView.setBackgroundResource(animator.winFrames.get(animator.winIndex));
			break;
		case 103:
			Log.d("updateImageHandler", "loseIndex"+animator.loseIndex);
			animator.imageView.setBackgroundResource(animator.loseFrames.get(animator.loseIndex));
			break;
		case 104:
			Log.d("updateImageHandler", "drawIndex"+animator.drawIndex);
			animator.imageView.setBackgroundResource(animator.drawFrames.get(animator.drawIndex));
			break;
		default:
			break;
		}
	}
}
