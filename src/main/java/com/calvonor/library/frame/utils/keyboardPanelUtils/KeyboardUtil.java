/*
 * Hides the soft keyboard of the window holding the given view through the system input method
 * service, and does nothing when that service is unavailable.
 */
package com.calvonor.library.frame.utils.keyboardPanelUtils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard of a view.
 */
public class KeyboardUtil {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
