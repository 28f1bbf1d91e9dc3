/*
 * Singleton over the private chat_user_preference file in which every setValue goes into one
 * shared editor, made on first use. getValue reads the saved values, so a staged value shows only
 * after commit writes it synchronously and drops the editor, letting the next setValue start a new
 * one.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the chat's user profile (BaseMgr). Values are staged by setValue and saved by
 * commit.
 */
public class SharePreferenceUtil {
    private static final String FILE = "chat_user_preference";
    private static SharePreferenceUtil instance;
    private final SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private SharePreferenceUtil(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceUtil(context);
        }
        return instance;
    }

    /**
     * Reuses the open editor so several setValue calls are saved together by a single commit.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = sp.edit();
        }
        return editor;
    }

    public void setValue(String key, String value) {
        editor().putString(key, value);
    }

    public void setValue(String key, int value) {
        editor().putInt(key, value);
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void commit() {
        if (editor != null) {
            // commit writes to disk on the calling thread and returns only when the write is done.
            editor.commit();
            editor = null;
        }
    }
}
