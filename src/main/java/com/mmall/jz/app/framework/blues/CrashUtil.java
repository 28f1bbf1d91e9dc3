package com.mmall.jz.app.framework.blues;

import android.util.Log;

/**
 * Records errors the app caught but wants known (there is no crash-report service here, so they go
 * to the log).
 */
public class CrashUtil {
    private static final String TAG = "CrashUtil";

    public static void reportThrowable(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "reported", throwable);
        }
    }
}
