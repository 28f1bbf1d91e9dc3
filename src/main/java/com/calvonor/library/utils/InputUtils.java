/*
 * Wires an input field so that pressing on the activity's content view closes the soft keyboard
 * and takes focus away from the field. The field is made focusable first. The listener sits on the
 * android.R.id.content view, so it fires only for touches that reach that view.
 */
package com.calvonor.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Input field helpers.
 */
public class InputUtils {

    /**
     * The field takes focus and opens the keyboard when touched; touching the rest of the page
     * closes the keyboard again.
     */
    public static void setupEditText(final Activity activity, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        View content = activity.findViewById(android.R.id.content);
        // With no content view found, nothing is wired and the field only gets its focus flags.
        if (content != null) {
            content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press starts the hiding, so one gesture hides the keyboard once
                    // rather than on every move.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        editText.clearFocus();
                    }
                    // Returning false leaves the touch unconsumed, so the content view's own touch
                    // handling still runs.
                    return false;
                }
            });
        }
    }
}
