/*
 * Thin wrappers over android.util.Log at the debug, info and error levels. Every message goes
 * through String.valueOf, so a null message is logged as the text "null".
 */
package com.calvonor.library.frame.utils;

import android.util.Log;

/**
 * 日志输出 through android.util.Log under the tag "HX" unless one is given.
 */
public class LogUtil {
    public static final String TAG = "HX";

    public static void makeLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Log under the caller's class name, e.g. makeLog(this, "title", "message").
     */
    public static void makeLog(Object tag, String title, String msg) {
        // The tag is TAG for null, the string itself for a String, and otherwise the caller's
        // simple class name: an Activity named MainActivity logs as MainActivity.
        String name = tag == null ? TAG : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        Log.d(name, title + ": " + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
