/*
 * Filters Android log output by severity. Each method first drops the call if any of its arguments
 * is null. It then writes through android.util.Log only when the shared threshold
 * Constant.logLevel is at or below that method's level. Lower level numbers mean more output, so
 * setting Constant.logLevel to LEVEL_WARN (3) lets warn and error calls through and silences debug
 * and info. Methods without a tag argument log under TAG.
 */
package com.mmall.jz.xf.utils;

import android.util.Log;

import com.mmall.jz.xf.common.Constant;

public class LogUtil {

    /**
     * 调试级别, 打印所有信息
     */
    public static final int LEVEL_DEBUG = 1;
    /**
     * 信息级别(比调试低一级)
     */
    public static final int LEVEL_INFO = 2;
    /**
     * 警告级别(比信息级别低一级)
     */
    public static final int LEVEL_WARN = 3;
    /**
     * 错误级别(比警告级别低一级).
     */
    public static final int LEVEL_ERROR = 4;
    /**
     * 调试tag.
     */
    public static final String TAG = "Foundation";

    /**
     * Public and empty; every member is static, so an instance holds no state.
     */
    public LogUtil() {
        /* do nothing. */
    }

    /**
     * Example: with Constant.logLevel at 1 the message is written at debug priority; at 2 or
     * higher it is dropped.
     */
    public static void logDebug(String message) {
        if (message == null) {
            return;
        }

        if (Constant.logLevel <= LEVEL_DEBUG) {
            android.util.Log.d(TAG, message);
        }
    }

    /**
     * The caller's tag replaces TAG, and a null tag drops the message.
     */
    public static void logDebug(String tag, String message) {
        if ((message == null) || (tag == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_DEBUG) {
            android.util.Log.d(tag, message);
        }
    }

    /**
     * Both the message and the throwable must be non-null; a null throwable makes the call log
     * nothing rather than logging the message alone.
     */
    public static void logDebug(String message, Throwable throwable) {
        if ((message == null) || (throwable == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_DEBUG) {
            android.util.Log.d(TAG, message, throwable);
        }
    }

    public static void logInfo(String message) {
        if (message == null) {
            return;
        }

        if (Constant.logLevel <= LEVEL_INFO) {
            android.util.Log.i(TAG, message);
        }
    }

    public static void logInfo(String message, Throwable throwable) {
        if ((message == null) || (throwable == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_INFO) {
            android.util.Log.i(TAG, message, throwable);
        }
    }

    public static void logWarn(String message) {
        if (message == null) {
            return;
        }

        if (Constant.logLevel <= LEVEL_WARN) {
            android.util.Log.w(TAG, message);
        }
    }

    public static void logWarn(String message, Throwable throwable) {
        if ((message == null) || (throwable == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_WARN) {
            android.util.Log.w(TAG, message, throwable);
        }
    }

    public static void logError(String message) {
        if (message == null) {
            return;
        }

        // Error is the highest level here, so the message is dropped only when Constant.logLevel
        // is set above 4.
        if (Constant.logLevel <= LEVEL_ERROR) {
            android.util.Log.e(TAG, message);
        }
    }

    public static void logError(String tag, String message) {
        if ((message == null) || (tag == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_ERROR) {
            android.util.Log.e(tag, message);
        }
    }

    public static void logError(String message, Throwable throwable) {
        if ((message == null) || (throwable == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_ERROR) {
            android.util.Log.e(TAG, message, throwable);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // All three arguments must be non-null for anything to be written.
        if ((message == null) || (tag == null) || (throwable == null)) {
            return;
        }

        if (Constant.logLevel <= LEVEL_ERROR) {
            android.util.Log.e(tag, message, throwable);
        }
    }
}
