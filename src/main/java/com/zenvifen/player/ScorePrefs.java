package com.zenvifen.player;

import android.content.Context;
import android.content.SharedPreferences;

public class ScorePrefs {
    public static int readInt(String key, Context cc) {
        SharedPreferences sp = cc.getSharedPreferences("com.sweetbox.smsPay",
                Context.MODE_PRIVATE);
        int iii=sp.getInt(key, 0);
        return iii;
    }

    public static void writeInt(String key, int no, Context cc) {
        SharedPreferences sp = cc.getSharedPreferences("com.sweetbox.smsPay",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, no);
        editor.commit();
    }

}
