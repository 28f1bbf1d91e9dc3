/*
 * Lazily made singleton over the private im_share_preference file, with typed setValue and
 * getValue pairs for String, boolean and long. Each setValue opens its own editor and applies it,
 * so the new value is readable at once from memory while the disk write happens in the background.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat's own preferences file; every setValue is saved at once.
 */
public class IMSharePreferenceUtil {
    /** The logged-in IM account (LoginImBean as JSON). */
    public static final String LOGIN_IM = "login_im";
    private static final String FILE = "im_share_preference";

    private static IMSharePreferenceUtil instance;
    private final SharedPreferences sp;

    private IMSharePreferenceUtil(Context context) {
        // Keeps the application context when there is one, since the singleton outlives whatever
        // screen first asked for it.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads cannot both see null and build two instances; once one exists,
     * the context passed in is ignored.
     */
    public static synchronized IMSharePreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new IMSharePreferenceUtil(context);
        }
        return instance;
    }

    public void setValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public long getValue(String key, long defValue) {
        return sp.getLong(key, defValue);
    }
}
