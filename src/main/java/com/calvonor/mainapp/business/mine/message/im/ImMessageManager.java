package com.calvonor.mainapp.business.mine.message.im;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unread message counts of the chat partners, kept per IM id in the app's preferences.
 */
public class ImMessageManager {

    private static final String PREFS_NAME = "im_message_count";
    private static volatile ImMessageManager instance;

    private final SharedPreferences preferences;

    private ImMessageManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ImMessageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImMessageManager.class) {
                if (instance == null) {
                    instance = new ImMessageManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the unread count of one chat partner; a null id is ignored.
     */
    public void setCount(String imId, int count) {
        if (imId == null) {
            return;
        }
        preferences.edit().putInt(imId, count).apply();
    }
}
