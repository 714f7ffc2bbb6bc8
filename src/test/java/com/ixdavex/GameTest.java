/*
 * Plays Game through its views: scoring every pairing of hands, score and round updates, the fifth
 * round ending the set with its video, hint cards, and pausing mid-round. The tests force the
 * computer's next hand with pickComputerChoice, so the outcome of each click is known in advance.
 */
package com.ixdavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zenvifen.game.GameManager;
import com.zenvifen.player.AnimationFrames;
import com.zenvifen.player.ScorePrefs;
import com.mobangirl.R;

public class GameTest extends AppTest {

	/**
	 * The controller is kept so tests can pause and resume the same Game.
	 */
	ActivityController<Game> controller = Robolectric.buildActivity(Game.class);
	Game game;

	void start() throws InterruptedException {
		// GameManager is a singleton that outlives each test, so counters are cleared before every
		// start.
		GameManager.getInstance().resetCounters();
		game = controller.setup().get();
		handsShown();
	}

	void handsShown() throws InterruptedException {
		waitFor(() -> game.handLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, game.handLayout.getVisibility());
	}

	// plays the hand that wins (or loses) against the one she was made to pick
	void play(boolean win) {
		int hers = game.gameModel.pickComputerChoice();
		int[] choices = { R.id.choice0, R.id.choice1, R.id.choice2 };
		// (hers + 2) % 3 beats her hand and (hers + 1) % 3 loses to it. For example, if she picked
		// 0 (box), a win clicks choice 2 (cloth) and a loss clicks choice 1 (scissors).
		game.findViewById(choices[(hers + (win ? 2 : 1)) % 3]).performClick();
	}

	@Test
	public void eachHandAgainstEachHandGivesItsResult() {
		GameManager model = GameManager.getInstance();
		boolean[] seen = new boolean[9];
		// 500 rounds cycle the user through 0, 1 and 2 against random picks. The test expects all
		// nine pairings to occur.
		for (int i = 0; i < 500; i++) {
			int user = i % 3;
			int hers = model.pickComputerChoice();
			model.playRound(user);
			assertEquals(hers, model.getComputerChoice());
			// The expected frame is 5 for a tie, 3 for a user win and 4 for a loss. For example,
			// hers 1 and user 0 gives (1 + 2) % 3 = 0, a win, so 3.
			assertEquals(user == hers ? 5 : user == (hers + 2) % 3 ? 3 : 4, model.resultFrame);
			// hers * 3 + user gives each of the nine pairings its own slot from 0 to 8.
			seen[hers * 3 + user] = true;
		}
		for (boolean s : seen) {
			assertTrue(s);
		}
	}

	@Test
	public void roundsScoreTheWinnerAndGoOn() throws InterruptedException {
		start();
		play(true);
		assertEquals(View.VISIBLE, game.resultLayout.getVisibility());
		// The win shows in the score after 400 ms. After a further 2100 ms, 2500 ms in all, the
		// result view is gone and the choice buttons return.
		idle(400);
		assertEquals("我：1", game.userWinCount.getText().toString());
		idle(2100);
		assertEquals(View.GONE, game.resultLayout.getVisibility());
		handsShown();
		assertEquals(1, game.gameModel.getRoundCount());
		play(false);
		idle(2500);
		assertEquals("小美：1", game.girlWinCount.getText().toString());
		assertEquals("我：1", game.userWinCount.getText().toString());
		handsShown();
	}

	@Test
	public void theFifthRoundEndsTheSetWithItsVideo() throws InterruptedException {
		// A stored score of 7 should become 8 when the won set ends.
		ScorePrefs.writeInt("UserPlayScore", 7, RuntimeEnvironment.getApplication());
		start();
		// Four rounds already played and a score of 1 to 1 make this click the fifth round. The
		// user then wins 2 to 1, so the video is "ya.mp4" and the round count is reset to 0.
		for (int i = 0; i < 4; i++) {
			game.gameModel.incrementRound();
		}
		game.gameModel.addUserWin();
		game.gameModel.addGirlWin();
		play(true);
		idle(2500);
		waitFor(game::isFinishing);
		Intent video = shadowOf(game).getNextStartedActivity();
		assertEquals(VideoPlay.class.getName(), video.getComponent().getClassName());
		assertEquals("ya.mp4", video.getStringExtra("video_name_field"));
		assertEquals(8, ScorePrefs.readInt("UserPlayScore", game));
		assertEquals(0, game.gameModel.getRoundCount());
	}

	@Test
	public void theHintCardShowsHerNextHand() throws InterruptedException {
		// Two cards: each click uses one card and opens the hint dialog for less than 3 s. At zero
		// cards the button hides.
		ScorePrefs.writeInt("daoju_zhuomian_xianzhika_cache_field", 2, RuntimeEnvironment.getApplication());
		start();
		assertEquals("x2", game.toolCount.getText().toString());
		game.toolBg.performClick();
		assertTrue(game.hintDialog.isShowing());
		assertEquals("x1", game.toolCount.getText().toString());
		idle(3000);
		assertFalse(game.hintDialog.isShowing());
		game.toolBg.performClick();
		assertEquals(View.GONE, game.toolBg.getVisibility());
		assertEquals(0, ScorePrefs.readInt("daoju_zhuomian_xianzhika_cache_field", game));
		ViewGroup content = game.hintDialog.findViewById(android.R.id.content);
		// Reads the hand picture the hint showed before playing, then checks that it matches the
		// computer's choice in the round that follows.
		int shown = shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId();
		game.findViewById(R.id.choice0).performClick();
		assertEquals(AnimationFrames.hands[game.gameModel.getComputerChoice()], shown);
	}

	@Test
	public void leavingMidRoundPausesItWhereItStood() throws InterruptedException {
		start();
		play(true);
		idle(500);
		// A pause 500 ms into the result holds it through 5 s. After resuming, 700 ms finishes it.
		controller.pause();
		idle(5000);
		assertEquals(View.VISIBLE, game.resultLayout.getVisibility());
		controller.resume();
		idle(700);
		assertEquals(View.GONE, game.resultLayout.getVisibility());
		controller.pause();
		// Paused again, the choice buttons never appear, so this wait runs to its timeout before
		// the check that they are still hidden.
		waitFor(() -> game.handLayout.isShown());
		assertEquals(View.GONE, game.handLayout.getVisibility());
		controller.resume();
		handsShown();
	}

}
