/*
 * Plays one of four frame lists on an ImageView from a background thread. Each step sleeps 65 ms,
 * records the frame index and posts to FrameHandler, which sets the image on the handler's thread.
 * On the last frame it sends host 105 to 108, depending on the mode. pause interrupts the thread
 * and resume starts a new one from the recorded index, so the start, pause and resume methods
 * share the index fields and flags with run.
 */
package com.zenvifen.player;

import android.os.Handler;
import android.widget.ImageView;

import java.util.List;

public class FrameAnimator implements Runnable {

	DownloadMessages host;

	ImageView imageView;

	public FrameAnimator(ImageView imageView, DownloadMessages host) {
		this.host = host;
		this.imageView = imageView;
	}

	List<Integer> processFrames = AnimationFrames.caiquanFrames;
	List<Integer> winFrames = AnimationFrames.winFrames;
	List<Integer> loseFrames = AnimationFrames.loseFrames;
	List<Integer> drawFrames = AnimationFrames.pingFrames;
	int processIndex;
	int winIndex;
	int loseIndex;
	int drawIndex;

	/**
	 * Built through the implicit Handler() constructor, so it binds to the constructing thread's
	 * Looper, normally the UI thread that owns imageView.
	 */
	Handler handler = new FrameHandler(this);

	Thread thread;
	/**
	 * isPause is consumed by the loop to stop it, paused stays true until resume so that resume
	 * acts only after a pause, and needResume makes run continue from the saved index instead of
	 * 0.
	 */
	boolean isPause = false;
	boolean needResume = false;
	boolean paused = false;
	int playMode;

	private void startThread() {
		DownloadMessages.animationState = DownloadMessages.ANIMATION_RUNNING;
		DownloadMessages.pendingStep = 113;
		thread = new Thread(this);
		thread.start();
	}

	/**
	 * Needs an earlier start call, because thread is null until then. The interrupt ends a sleep
	 * at once, and the flag catches a pause that lands between sleeps.
	 */
	public void pause() {
		if (thread.isAlive()) {

			isPause = true;
			paused = true;
			thread.interrupt();
		}

	}

	/**
	 * Example: ten process frames paused at index 4 resume at 4, show that frame again after 65
	 * ms, then show 5 to 9 and send 105 at 9.
	 */
	public void resume() {
		if (paused) {
			paused = false;
			needResume = true;
			startThread();
		}

	}

	public void startProcess() {
		playMode = 101;
		startThread();
	}

	public void startWin() {
		playMode = 102;
		startThread();
	}

	public void startLose() {
		playMode = 103;
		startThread();
	}

	public void startDraw() {
		playMode = 104;
		startThread();
	}

	/**
	 * These set the first frame at once on the calling thread, which must be the thread that owns
	 * imageView.
	 */
	public void showWinFrame() {
		imageView.setBackgroundResource(winFrames.get(0));
	}

	public void showLoseFrame() {
		imageView.setBackgroundResource(loseFrames.get(0));
	}

	public void showDrawFrame() {
		imageView.setBackgroundResource(drawFrames.get(0));
	}

	public void showProcessFrame() {
		imageView.setBackgroundResource(processFrames.get(0));
	}

	@Override
	public void run() {
		// 101：过程动画，102：赢，103：输，104：平局；播放到最后一帧时通知 host
		int i = 0;
		switch (playMode) {
		case 101: {
			int frameCount = processFrames.size();
			if (needResume) {
				needResume = false;
				i = processIndex;
			}
			for (; i < frameCount; i++) {
				try {
					Thread.sleep(65);
					this.processIndex = i;
					handler.sendEmptyMessage(101);
					// The end notice is sent before the pause check, so a pause on the last frame
					// still sends it.
					if (i == frameCount - 1) {
						host.sendEmptyMessage(105);
						DownloadMessages.animationState = DownloadMessages.PROCESS_ENDED;
					}
					if (isPause) {
						isPause = false;
						break;
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					isPause = false;
					break;
				}

			}
			break;
		}
		case 102: {
			int frameCount = winFrames.size();
			if (needResume) {
				needResume = false;
				i = winIndex;
			}
			for (; i < frameCount; i++) {
				try {
					Thread.sleep(65);
					this.winIndex = i;
					handler.sendEmptyMessage(102);
					if (i == frameCount - 1) {
						host.sendEmptyMessage(106);

					}
					if (isPause) {
						isPause = false;
						break;
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					isPause = false;
					break;
				}

			}
			break;
		}
		case 103: {
			int frameCount = loseFrames.size();
			if (needResume) {
				needResume = false;
				i = this.loseIndex;
			}
			for (; i < frameCount; i++) {
				try {
					Thread.sleep(65);
					this.loseIndex = i;
					handler.sendEmptyMessage(103);

					if (i == frameCount - 1) {
						host.sendEmptyMessage(107);
					}
					if (isPause) {
						isPause = false;
						break;
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					isPause = false;
					break;
				}

			}
			break;
		}
		case 104: {
			int frameCount = drawFrames.size();
			if (needResume) {
				needResume = false;
				i = this.drawIndex;
			}
			for (; i < frameCount; i++) {
				try {
					Thread.sleep(65);
					this.drawIndex = i;
					handler.sendEmptyMessage(104);

					if (i == frameCount - 1) {
						host.sendEmptyMessage(108);
					}
					if (isPause) {
						isPause = false;
						break;
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					isPause = false;
					break;
				}

			}
			break;
		}
		default:
			break;
		}

	}

}
