package com.ralbetra.chat.util;

import android.app.ProgressDialog;

/**
 * The chat's single progress dialog.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    /**
     * Closes the progress dialog when one is showing.
     */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
