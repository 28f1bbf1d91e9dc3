/*
 * Same keyboard hiding as KeyboardUtils here, through the util package's hideKeyboard call.
 */
package com.calvonor.library.utils;

import android.app.Activity;

/**
 * Soft keyboard.
 */
public class SoftKeyboardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        com.calvonor.library.util.KeyboardUtils.hideKeyboard(activity);
    }
}
