/*
 * Stand-in for the Robust hot-fix SDK (not served here): the build hash the hot-fix tooling
 * writes into an instrumented APK. No such build step runs here, so there is none to read.
 */
package com.meituan.robust;

import android.content.Context;

public class RobustApkHashUtils {
    private RobustApkHashUtils() {
    }

    /** The APK's Robust hash, or "" when the APK carries none (always, here). */
    public static String readRobustApkHash(Context context) {
        return "";
    }
}
