package com.zenvifen.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FrameHandler extends Handler{
    final FrameAnimator animator;
    FrameHandler(FrameAnimator host2) {
		animator = host2;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (animator.playMode) {
		case 101:
			int frameId0 = (Integer)animator.processFrames.get(animator.processIndex);
			Log.d("updateImageHandler", "processIndex--------------------------------------------"+animator.processIndex);
			animator.imageView.setBackgroundResource(frameId0);
			break;
		case 102:
			int frameId = (Integer) animator.winFrames.get(animator.winIndex);
			Log.d("updateImageHandler", "winIndex"+animator.winIndex);
			animator.imageView.setBackgroundResource(frameId);
			break;
		case 103:
			int frameId2 = (Integer) animator.loseFrames.get(animator.loseIndex);
			Log.d("updateImageHandler", "loseIndex"+animator.loseIndex);
			animator.imageView.setBackgroundResource(frameId2);
			break;
		case 104:
			int frameId3 = (Integer) animator.drawFrames.get(animator.drawIndex);
			Log.d("updateImageHandler", "drawIndex"+animator.drawIndex);
			animator.imageView.setBackgroundResource(frameId3);
			break;
		default:
			break;
		}
	}
}
