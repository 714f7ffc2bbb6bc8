/*
 * Process-wide static slots for screen size and a video flag. They default to 0 and false until
 * assigned.
 */
package com.zenvifen.player;

public class GameFlags {

	public static int screenWidth;
	public static int screenHeight;
	public static boolean specialVideo;

}
