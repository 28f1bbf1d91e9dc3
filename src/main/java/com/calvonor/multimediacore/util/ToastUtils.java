/*
 * Shows toasts from any thread. A null context or an empty message is dropped without any error.
 */
package com.calvonor.multimediacore.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {

    public static void show(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Using the application context keeps the toast from holding on to an activity. Going
        // through runOnUiThread lets background callers show it.
        ThreadUtils.runOnUiThread(() -> Toast.makeText(context.getApplicationContext(), message, duration).show());
    }

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }
}
