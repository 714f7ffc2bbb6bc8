/*
 * Drives each round's animations as a chain of messages the handler sends to itself. Message 112
 * slides the backgrounds, and 700 ms later 111 hides the hand and result layouts and sends 100,
 * which plays the outcome sound and animation. Message 110 slides in the girl's hand; 400 ms later
 * 109 relays to 99, which updates the score and after 1400 ms starts 112. Each delayed step
 * records its code in pendingStep. The outcome branches read gameModel.resultFrame, where 3, 4 and
 * 5 mean win, lose and tie.
 */
package com.ixdavex;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.zenvifen.player.DownloadMessages;
import com.zenvifen.player.GameFlags;

class GameHandler extends DownloadMessages {

	
	final Game game;

	GameHandler(Game game) {
		this.game = game;
	}

	@Override
	public void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		
		switch (msg.what) {

		case 99: {
			// update the score of the round's winner
			switch (game.gameModel.resultFrame) {
			case 3: // win
				game.gameModel.addUserWin();
				game.userWinCount.setText("我：" + game.gameModel.userWinCount);
				game.playController.showWinFrame();
				break;
			case 4: // lose
				game.gameModel.addGirlWin();
				game.girlWinCount.setText("小美：" + game.gameModel.girlWinCount);
				game.playController.showLoseFrame();
				break;
			case 5: // tie
				game.playController.showDrawFrame();
				break;
			default:
				break;
			}	
			
			sendMessageDelayed(obtainMessage(112), 1400);
			pendingStep = 112;
			break;
		}

		case 100:

			switch (game.gameModel.resultFrame) {
			case 3: // win
				game.soundPlayer.play("win.mp3");
				game.playController.startWin();
				break;
			case 4: // lose
				game.soundPlayer.play("lose.mp3");
				game.playController.startLose();
				break;
			case 5: // tie
				game.soundPlayer.play("ping.mp3");
				game.playController.startDraw();
				break;
			default:
				break;
			}
			break;

		case 105:
			game.refreshToolCount();
			game.handLayout.setVisibility(View.VISIBLE);
			break;

		// These messages arrive after the increment in a GameChoice listener, so the fifth played
		// round sees a count of 5 and goes to the video. A count above 5 takes neither branch.
		case 106:
		case 107:
		case 108:
			// after the last round play the video, otherwise start the next round
			if(game.gameModel.getRoundCount() == 5)
			{
				// Finishing Game removes it from the back stack, so when the video ends
				// ToMenuCallback's menu is the only place it leads.
				Intent goVideoIntent = new Intent(game, VideoPlay.class);
				game.putVideoExtra(goVideoIntent);
				game.gameModel.resetRound();
				game.startActivity(goVideoIntent);
				game.finish();
			}
			else if(game.gameModel.getRoundCount() < 5)
			{
				game.resetRound();
			}
			break;

		case 109: {
			sendMessage(obtainMessage(99));
			break;
		}

		case 110: {

			AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

			// slide the girl's hand in from the right
			game.girlHand.setVisibility(View.VISIBLE);
			// The hand starts 385 pixels to the right of its laid-out spot and ends on it, over
			// the same 400 ms that delays message 109.
			game.girlAnim = new TranslateAnimation(385f, 0f, 0f, 0f);
			game.girlAnim.setDuration(400);
			game.girlHand.startAnimation(game.girlAnim);
			game.girlAnim.setFillAfter(true);
			game.girlAnim.setInterpolator(accelerateInterpolator);

			sendMessageDelayed(obtainMessage(109), 400);
			pendingStep = 109;
			
			switch (game.gameModel.getComputerChoice()) {
			case 0:
				game.soundPlayer.play("girlhand_box.mp3");
				break;
			case 1:
				game.soundPlayer.play("girlhand_scissors.mp3");
				break;
			case 2:
				game.soundPlayer.play("girlhand_cloth.mp3");
				break;
			default:
				break;
			}

			break;
		}

		case 111: {
			
			game.handLayout.setVisibility(View.GONE);
			game.resultLayout.setVisibility(View.GONE);
			sendMessage(obtainMessage(100));
			
			break;
		}

		case 112: {

			// Moves girlBg up by half the screen height that SplashActivity recorded, for example
			// 400 pixels on an 800-pixel screen. At the same time userBg moves down a full height.
			game.hideAnim = new TranslateAnimation(0f, 0f, 0f,
					-GameFlags.screenHeight / 2);
			game.hideAnim.setDuration(700);
			game.hideAnim.setFillAfter(true);
			game.girlBg.startAnimation(game.hideAnim);

			game.showAnim = new TranslateAnimation(0f, 0f, 0f,
					GameFlags.screenHeight);
			game.showAnim.setDuration(700);
			game.showAnim.setFillAfter(true);
			game.userBg.startAnimation(game.showAnim);

			game.playImage.setVisibility(View.VISIBLE);
			sendMessageDelayed(obtainMessage(111), 700);
			pendingStep = 111;
			break;
		}

		default:
			break;

		}

	}

}
