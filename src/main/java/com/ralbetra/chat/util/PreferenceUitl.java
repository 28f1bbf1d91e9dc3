/*
 * Reads and writes boolean flags in a private SharedPreferences file named "boolean_prop". Both
 * methods must use that same file name to see each other's values.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUitl {
    public static void setBooleanValue(Context context, String key, boolean isPlay) {
        SharedPreferences pref = context.getSharedPreferences("boolean_prop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, isPlay);
        // commit writes synchronously and blocks the calling thread until the value is saved.
        editor.commit();

    }

    public static boolean getBooleanValue(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(
                "boolean_prop", Context.MODE_PRIVATE);
        // A key that was never written reads as false.
        return pref.getBoolean(key, false);
    }
}
