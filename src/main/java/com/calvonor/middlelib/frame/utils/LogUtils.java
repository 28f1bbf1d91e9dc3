/*
 * Thin wrapper over android.util.Log that drops messages below the threshold in
 * GlobalConstants.MAX_LOG_LEVEL. There are three levels, INFO, DEBUG and ERROR. Each entry point
 * funnels into log(tag, msg), debug(tag, msg) or e(tag, msg). Calls without a tag use DEFAULT_TAG.
 */
package com.calvonor.middlelib.frame.utils;

import android.util.Log;

import com.calvonor.middlelib.frame.constants.GlobalConstants;

/**
 * 日志工具：级别低于 {@link GlobalConstants#MAX_LOG_LEVEL} 允许范围的日志不输出
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private static boolean loggable(int level) {
        // A message is printed when its level is at or above the threshold. With Android's
        // constants DEBUG=3, INFO=4 and ERROR=6, a threshold of INFO prints log and e calls but
        // drops debug.
        return level >= GlobalConstants.MAX_LOG_LEVEL;
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        if (loggable(Log.INFO)) Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (loggable(Log.DEBUG)) Log.d(tag, String.valueOf(msg));
    }

    /**
     * debug("tag", "msg") binds to the fixed-arity (String, String) overload, not to this varargs
     * one. With no args the text is used as is, so a stray '%' cannot make String.format throw.
     */
    public static void debug(String format, Object... args) {
        debug(DEFAULT_TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void debugFormat(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (loggable(Log.ERROR)) Log.e(tag, String.valueOf(msg));
    }
}
