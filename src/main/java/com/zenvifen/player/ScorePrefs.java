/*
 * Reads and writes ints in one private SharedPreferences file, and a missing key reads as 0.
 * commit writes synchronously, so a read right after writeInt sees the new value.
 */
package com.zenvifen.player;

import android.content.Context;
import android.content.SharedPreferences;

public class ScorePrefs {
    public static int readInt(String key, Context context) {
        SharedPreferences sp = context.getSharedPreferences("com.sweetbox.smsPay",
                Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    public static void writeInt(String key, int value, Context context) {
        SharedPreferences sp = context.getSharedPreferences("com.sweetbox.smsPay",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

}
