/*
 * A dialog whose only content is one ImageView. showHand puts one of the three hand pictures into
 * it.
 */
package com.zenvifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.zenvifen.player.AnimationFrames;

public class ToolDialog extends Dialog {

	private final ImageView hand;

	public ToolDialog(Context context, int theme) {
		super(context, theme);
		hand = new ImageView(context);
		setContentView(hand);
	}

	/**
	 * i must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public void showHand(int i) {
		hand.setImageResource(AnimationFrames.hands[i]);
	}

}
