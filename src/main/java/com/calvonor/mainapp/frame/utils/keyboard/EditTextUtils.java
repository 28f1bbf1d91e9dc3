/*
 * Detects the soft keyboard from global layout passes of the content view. Each pass measures how
 * much of the root view's height lies below the window's visible frame, counts more than a quarter
 * as an open keyboard, and reports only changes. The listener returned by addKeyboardListener must
 * be handed to removeKeyboardListener with the same activity, which looks up the same content view
 * to detach it. The layout-named methods are aliases.
 */
package com.calvonor.mainapp.frame.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 通过内容区的可见范围判断软键盘的弹出和收起（可见范围比根视图矮出四分之一以上即视为弹出）
 */
public class EditTextUtils {

    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity,
                                                                              final OnKeyboardChangeListener listener) {
        final View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 matches no measured height, so the first pass reports an open keyboard, or stores
            // a closed one without a call.
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getRootView().getHeight();
                int covered = rootHeight - visible.bottom;
                // Example: root 2000 px and visible bottom 1200 leave 800 covered, more than 500,
                // so the height is 800; a 120 px navigation-bar gap gives 0.
                int keyboardHeight = rootHeight > 0 && covered > rootHeight / 4 ? covered : 0;
                if (keyboardHeight == lastHeight) {
                    return;
                }
                int previous = lastHeight;
                lastHeight = keyboardHeight;
                if (keyboardHeight > 0) {
                    listener.onKeyBoardShown(keyboardHeight, 0);
                } else if (previous > 0) {
                    // On close the height argument is 0 and the second argument carries the height
                    // just hidden.
                    listener.onKeyBoardShown(0, previous);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void removeKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        if (activity == null || layoutListener == null) {
            return;
        }
        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addLayoutListener(Activity activity,
                                                                            OnKeyboardChangeListener listener) {
        return addKeyboardListener(activity, listener);
    }

    public static void removeLayoutListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        removeKeyboardListener(activity, layoutListener);
    }
}
