package com.calvonor.mainapp.business.box.shopping.shoppingprepare;

import android.graphics.Rect;
import android.view.View;

import com.calvonor.mainapp.frame.utils.keyboard.OnKeyboardChangeListener;

/**
 * Keeps the budget and memo inputs usable with the soft keyboard: when the keyboard opens, the
 * focused input is scrolled into the visible part of the screen; when it closes, the input loses
 * focus.
 */
public class KeyboardStateHandler implements OnKeyboardChangeListener {

    private final ShoppingPrepareActivity activity;

    public KeyboardStateHandler(ShoppingPrepareActivity activity) {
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
