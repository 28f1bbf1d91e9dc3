package com.calvonor.mainapp.business.cart.settle;

import android.content.Context;

import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;

/**
 * Dialogs of the settle screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** A titled question; the left button closes it, the right one confirms. */
    public static void showTwoBtnDialog(Context context, String title, String message, String leftText, String rightText,
                                        boolean cancelable, final DialogCallBackListener listener) {
        new AlertDialogBuilder(context).setTitle(title).setMessage(message)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, (dialog, which) -> listener.OnSuccess())
                .setCancelable(cancelable)
                .show();
    }
}
