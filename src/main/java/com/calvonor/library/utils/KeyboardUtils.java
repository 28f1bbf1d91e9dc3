/*
 * Hides the activity's soft keyboard by handing it to the util package's hideKeyboard.
 */
package com.calvonor.library.utils;

import android.app.Activity;

/**
 * Soft keyboard.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        com.calvonor.library.util.KeyboardUtils.hideKeyboard(activity);
    }
}
