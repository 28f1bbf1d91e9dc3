/*
 * Shows text briefly through the application context when there is one; a null context shows
 * nothing instead of throwing.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the chat screens.
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                    text, Toast.LENGTH_SHORT).show();
        }
    }
}
