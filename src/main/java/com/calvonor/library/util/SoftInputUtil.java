/*
 * Forwards to KeyboardUtils.showKeyboard, with the same behaviour when nothing has focus.
 */
package com.calvonor.library.util;

import android.app.Activity;

/**
 * Soft keyboard.
 */
public class SoftInputUtil {

    public static void showSoftInput(Activity activity) {
        KeyboardUtils.showKeyboard(activity);
    }
}
