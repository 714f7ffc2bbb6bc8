/*
 * Static tables of drawable ids: the three hand pictures indexed by choice, and fixed three-frame
 * sequences for each kind of animation.
 */
package com.zenvifen.player;

import java.util.Arrays;
import java.util.List;

import com.mobangirl.R;

public class AnimationFrames {

	/**
	 * The order is the choice code: 0 is box, 1 is scissors and 2 is cloth, as Game and ToolDialog
	 * index it.
	 */
	public static final int[] hands = { R.drawable.hand_box,
			R.drawable.hand_scissors, R.drawable.hand_cloth };

	/**
	 * Arrays.asList gives a fixed-size list, so set works but add or remove throws
	 * UnsupportedOperationException.
	 */
	public static List<Integer> caiquanFrames = Arrays.asList(
			R.drawable.caiquan1, R.drawable.caiquan2, R.drawable.caiquan3);
	public static List<Integer> winFrames = Arrays.asList(
			R.drawable.win1, R.drawable.win2, R.drawable.win3);
	public static List<Integer> loseFrames = Arrays.asList(
			R.drawable.lose1, R.drawable.lose2, R.drawable.lose3);
	public static List<Integer> pingFrames = Arrays.asList(
			R.drawable.ping1, R.drawable.ping2, R.drawable.ping3);

}
