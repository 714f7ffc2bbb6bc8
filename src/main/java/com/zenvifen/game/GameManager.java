/*
 * Keeps one shared game state for a three-choice hand game. playRound stores the user's choice,
 * takes a random computer choice (or one fixed earlier by pickComputerChoice), and computeResult
 * turns the pair into resultFrame. Win tallies go into the public counters, and resetRound folds
 * them into the stored userScore through ScorePrefs. init must run first, because it sets the
 * static context that every save uses.
 */
package com.zenvifen.game;

import android.content.Context;

import com.zenvifen.player.ScorePrefs;

import java.util.Random;

public class GameManager {

	private int userChoice;
	private int computerChoice;
	// userScore 需要记录永久记录
	public int userScore;
	private int roundCount;
	private int pendingChoice = -1;
	public int resultFrame;
	public int userWinCount;
	public int girlWinCount;
	private static GameManager instance;
	private static Context appContext;
	private GameManager() {
	}

	public static GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	/**
	 * Draws 0, 1 or 2 and also writes it to computerChoice. A value queued in pendingChoice
	 * replaces the draw once, and pendingChoice then goes back to -1.
	 */
	private int randomChoice() {
		Random random = new Random();
		int randNo = random.nextInt(3);
		switch (randNo) {
		case 0:
			computerChoice = 0;
			break;
		case 1:
			computerChoice = 1;
			break;
		case 2:
			computerChoice = 2;
			break;
		default:
			break;
		}
		// 预先选好的结果优先
		if (pendingChoice != -1) {
			computerChoice = pendingChoice;
			pendingChoice = -1;
			return computerChoice;
		}
		return computerChoice;
	}

	public void playRound(int userAction) {
		userChoice = userAction;
		computerChoice = randomChoice();
		computeResult();
	}

	public void init(Context ctx) {
		appContext = ctx;
		userWinCount = 0;
		girlWinCount = 0;
		saveWinCounts();
		userScore = ScorePrefs.readInt("UserPlayScore", ctx);
	}

	/**
	 * Adds the net wins to the stored total: a score of 10 with 3 user wins and 1 girl win becomes
	 * 12.
	 */
	public void settleScore() {
		userScore = userWinCount - girlWinCount + userScore;

		ScorePrefs.writeInt("UserPlayScore", userScore, appContext);

	}

	/**
	 * Queues the computer's next choice so the following playRound uses it. For example, a return
	 * of 2 followed by playRound(0) gives computerChoice 2 and resultFrame 4.
	 */
	public int pickComputerChoice() {
		pendingChoice = randomChoice();
		return pendingChoice;
	}

	public int getUserChoice() {
		return userChoice;
	}

	public int getComputerChoice() {
		return computerChoice;
	}

	/**
	 * resultFrame is 5 for equal choices and 4 when the user's choice is one above the computer's
	 * modulo 3 (1 against 0, 2 against 1, 0 against 2). Otherwise it is 3, and out-of-range values
	 * leave it unchanged.
	 */
	public void computeResult() {
		// 双方出的相同时结果为 5
		switch (computerChoice) {
		case 0:
			switch (userChoice) {
			case 0:
				resultFrame = 5;
				break;
			case 1:
				resultFrame = 4;
				break;
			case 2:
				resultFrame = 3;
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (userChoice) {
			case 0:
				resultFrame = 3;
				break;
			case 1:
				resultFrame = 5;
				break;
			case 2:
				resultFrame = 4;
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (userChoice) {
			case 0:
				resultFrame = 4;
				break;
			case 1:
				resultFrame = 3;
				break;
			case 2:
				resultFrame = 5;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	public void addUserWin() {
		userWinCount++;
	}

	public void addGirlWin() {
		girlWinCount++;
	}

	public void saveWinCounts() {
		ScorePrefs.writeInt("userWinCount", userWinCount, appContext);
		ScorePrefs.writeInt("girlWinCount", girlWinCount, appContext);
	}

	public void incrementRound() {
		roundCount++;
	}

	public int getRoundCount() {
		return roundCount;
	}

	/**
	 * Settles and saves before zeroing, so the finished round's counts reach storage;
	 * resetCounters zeroes without doing either.
	 */
	public void resetRound() {
		roundCount = 0;
		settleScore();
		saveWinCounts();

		userWinCount = 0;
		girlWinCount = 0;
	}
	
	public void resetCounters() {
		roundCount = 0;
		userWinCount = 0;
		girlWinCount = 0;
	}

}
