package com.mmall.jz.xf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Hiding the soft keyboard, and following its height while it opens and closes.
 */
public class KeyboardUtils {

    /**
     * Told the keyboard's height when it changes (0 when it closed).
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static final int TAG_SOFT_INPUT_LISTENER = -8;

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Hides the keyboard that types into {@code view}.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the window.
     */
    public static void hideSoftInputFromWindow(Window window) {
        if (window == null) {
            return;
        }
        View view = window.getCurrentFocus();
        hideSoftInput(view != null ? view : window.getDecorView());
    }

    /**
     * Calls {@code listener} with the keyboard's height each time it changes on the activity's
     * window (measured from the part of the window the keyboard covers).
     */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        final View decorView = activity.getWindow().getDecorView();
        final int[] lastHeight = {keyboardHeight(decorView)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = keyboardHeight(decorView);
                if (height != lastHeight[0]) {
                    lastHeight[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        content.setTag(TAG_SOFT_INPUT_LISTENER, layoutListener);
    }

    /**
     * Stops the listener registered for the window.
     */
    public static void unregisterSoftInputChangedListener(Window window) {
        if (window == null) {
            return;
        }
        View content = window.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Object tag = content.getTag(TAG_SOFT_INPUT_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            content.setTag(TAG_SOFT_INPUT_LISTENER, null);
        }
    }

    private static int keyboardHeight(View decorView) {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = decorView.getRootView().getHeight() - visible.bottom;
        // Less than a fifth of the screen is the navigation bar, not a keyboard.
        return hidden > decorView.getRootView().getHeight() / 5 ? hidden : 0;
    }
}
