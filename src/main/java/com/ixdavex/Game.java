/*
 * Runs rock-paper-scissors rounds against the computer's hand, driven by GameHandler messages.
 * onCreate binds the views and buttons, takes the shared GameManager, and builds a FrameAnimator
 * that works on playImage with the same handler. resetRound starts the process animation, and its
 * end shows the choice buttons. showResult shows both hands and hands the round to the handler at
 * step 110. onPause and onResume freeze the animator and hold back the queued pendingStep message,
 * so a round waits where it stood.
 */
package com.ixdavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvifen.base.BaseActivity;
import com.zenvifen.dialog.ToolDialog;
import com.zenvifen.game.GameManager;
import com.zenvifen.player.AnimationFrames;
import com.zenvifen.player.DownloadMessages;
import com.zenvifen.player.FrameAnimator;
import com.zenvifen.player.ScorePrefs;
import com.zenvifen.player.SoundPlayer;
import com.mobangirl.R;

public class Game extends BaseActivity {

	GameManager gameModel;
	GameHandler gameHandler;
	FrameAnimator playController;
	SoundPlayer soundPlayer;
	ToolDialog hintDialog;
	View toolBg, handLayout, resultLayout, girlBg, userBg;
	TextView toolCount, userWinCount, girlWinCount;
	ImageView userHand, girlHand, playImage;
	TranslateAnimation girlAnim, hideAnim, showAnim;
	/**
	 * True only while paused with a pendingStep message taken off the queue. onResume sends that
	 * message again exactly once.
	 */
	private boolean stepPending;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		toolBg = findViewById(R.id.toolBg);
		toolCount = findViewById(R.id.toolCount);
		userWinCount = findViewById(R.id.userWinCount);
		girlWinCount = findViewById(R.id.girlWinCount);
		handLayout = findViewById(R.id.handLayout);
		resultLayout = findViewById(R.id.resultLayout);
		girlBg = findViewById(R.id.girlBg);
		userBg = findViewById(R.id.userBg);
		userHand = findViewById(R.id.userHand);
		girlHand = findViewById(R.id.girlHand);
		playImage = findViewById(R.id.playImage);

		findViewById(R.id.choice0).setOnClickListener(new GameChoice0ClickListener(this));
		findViewById(R.id.choice1).setOnClickListener(new GameChoice1ClickListener(this));
		findViewById(R.id.choice2).setOnClickListener(new GameChoice2ClickListener(this));
		toolBg.setOnClickListener(new DaojuClickListener(this));

		// GameManager is a singleton, so scores and round counts carry over between screens and
		// between Game instances until something resets them.
		gameModel = GameManager.getInstance();
		gameModel.init(this);
		gameHandler = new GameHandler(this);
		playController = new FrameAnimator(playImage, gameHandler);
		soundPlayer = new SoundPlayer(this);
		// Must come after the handler and playController exist, because resetRound starts
		// playController's process animation.
		resetRound();
	}

	// show both hands, then let the handler play the round from step 110
	void showResult() {
		handLayout.setVisibility(View.GONE);
		// Both choices index AnimationFrames.hands, so each must be 0 (box), 1 (scissors) or 2
		// (cloth).
		userHand.setImageResource(AnimationFrames.hands[gameModel.getUserChoice()]);
		girlHand.setImageResource(AnimationFrames.hands[gameModel.getComputerChoice()]);
		resultLayout.setVisibility(View.VISIBLE);
		gameHandler.sendEmptyMessage(110);
	}

	// views back in place and the process animation; its end (step 105) shows the hands
	void resetRound() {
		girlBg.clearAnimation();
		userBg.clearAnimation();
		girlHand.clearAnimation();
		girlHand.setVisibility(View.INVISIBLE);
		playController.startProcess();
	}

	void refreshToolCount() {
		// The count comes from the same preference key that DaojuActivity adds to. For example, 2
		// shows "x2", and 0 hides the hint button altogether.
		int count = ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", this);
		toolCount.setText("x" + count);
		toolBg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	void putVideoExtra(Intent intent) {
		// A strictly higher user score picks "ya.mp4", so a tie also gets "shu.mp4". For example,
		// 2 to 1 gives "ya.mp4" and 2 to 2 gives "shu.mp4".
		intent.putExtra("video_name_field",
				gameModel.userWinCount > gameModel.girlWinCount ? "ya.mp4" : "shu.mp4");
	}

	@Override
	protected void onPause() {
		super.onPause();
		playController.pause();
		// Records whether the step was queued before removing it, so the handler cannot advance
		// the round while the screen is paused.
		stepPending = gameHandler.hasMessages(DownloadMessages.pendingStep);
		gameHandler.removeMessages(DownloadMessages.pendingStep);
	}

	@Override
	protected void onResume() {
		super.onResume();
		playController.resume();
		if (stepPending) {
			stepPending = false;
			// The message is sent with no delay, so any delay it was queued with before the pause
			// is not kept.
			gameHandler.sendEmptyMessage(DownloadMessages.pendingStep);
		}
	}

}
