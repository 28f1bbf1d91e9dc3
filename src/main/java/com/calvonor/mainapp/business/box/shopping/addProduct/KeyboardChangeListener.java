package com.calvonor.mainapp.business.box.shopping.addProduct;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.calvonor.mainapp.frame.utils.keyboard.OnKeyboardChangeListener;

/**
 * Keeps the remark input usable with the soft keyboard: when the keyboard opens, the focused view
 * is scrolled into the visible part of the screen; when it closes, the input loses focus.
 */
public class KeyboardChangeListener implements OnKeyboardChangeListener {

    private final Activity activity;

    public KeyboardChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardShown(int keyboardHeight, int minOffset) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        if (keyboardHeight > 0) {
            focused.requestRectangleOnScreen(new Rect(0, 0, focused.getWidth(), focused.getHeight()), false);
        } else {
            focused.clearFocus();
        }
    }
}
