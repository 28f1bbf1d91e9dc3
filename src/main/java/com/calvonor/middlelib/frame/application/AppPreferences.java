/*
 * Static helpers that read and write one app-wide SharedPreferences file, with a typed put and get
 * pair per value type plus a few alias methods. Every call reopens the file through sp(context),
 * so no instance or cached state is kept here. The key constants declared below are the names
 * other code passes to these helpers.
 */
package com.calvonor.middlelib.frame.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级的简单键值存储（SharedPreferences）
 */
public class AppPreferences {

    private static final String FILE_NAME = "app_preferences";

    /**
     * 安装渠道
     */
    public static final String CHANNEL_KEY = "channel_key";
    /**
     * 裁剪后的头像文件路径
     */
    public static final String KEY_AVATAR_PATH = "key_avatar_path";
    /**
     * 是否已经取过安装来源参数
     */
    public static final String OPEN_INSTALL_CHECKED_KEY = "open_install_checked_key";

    /**
     * Goes through the application context, so the handle does not hold on to the Activity passed
     * in; MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString right after this sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Returns null when the key has never been written.
        return sp(context).getString(key, null);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
