/*
 * Hides the soft keyboard of an activity, using the window token of the focused view, or of the
 * decor view when nothing has focus.
 */
package com.mmall.jz.xf.widget.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard of a screen.
 */
public class BGAKeyboardUtil {

    public static void closeKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Any view attached to the window carries its token, so the decor view serves when no
            // view has focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
