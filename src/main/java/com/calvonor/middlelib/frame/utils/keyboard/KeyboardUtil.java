/*
 * Hides the soft keyboard and watches it appear and disappear. register adds a global-layout
 * listener to the activity's content view. On each layout pass the listener compares the window's
 * visible frame with the root view's height and reports only changes. The caller keeps the
 * returned listener and passes it to unregister, which removes it from the same content view.
 * Hiding resolves a view, either the focused one or the decor view, and hands its window token to
 * InputMethodManager.
 */
package com.calvonor.middlelib.frame.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘：收起，以及监听弹出 / 收起（按窗口可见区域的高度判断）
 */
public class KeyboardUtil {

    /**
     * 键盘显示状态变化；页面只覆写其中一个方法
     */
    public interface KeyboardListener {
        /**
         * All three methods are no-ops by default. register calls all three for each change, so a
         * listener that overrides more than one receives each change more than once.
         */
        default void onKeyboardChanged(boolean visible) {
        }

        default void onKeyboardStateChanged(boolean visible) {
        }

        default void onKeyboardVisibilityChanged(boolean visible) {
        }
    }

    /**
     * 监听键盘弹出 / 收起：可见区域比根布局矮出 1/4 以上算作键盘弹出。返回的监听器用于
     * {@link #unregister(Activity, ViewTreeObserver.OnGlobalLayoutListener)}。
     */
    public static ViewTreeObserver.OnGlobalLayoutListener register(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // null means nothing has been reported yet, so the first layout pass always notifies,
            // even when the keyboard is hidden.
            private Boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int rootHeight = root.getRootView().getHeight();
                // For example, rootHeight 2000 and r.bottom 1200 give 800 > 500, so the keyboard
                // counts as visible. r.bottom 1900, for instance with a navigation bar, gives 100,
                // so it counts as hidden. Before layout, a height of 0 counts as hidden.
                boolean visible = rootHeight > 0 && rootHeight - r.bottom > rootHeight / 4;
                // Unboxing lastVisible is safe here, because the null case is handled before the
                // comparison.
                if (lastVisible == null || lastVisible != visible) {
                    lastVisible = visible;
                    listener.onKeyboardChanged(visible);
                    listener.onKeyboardStateChanged(visible);
                    listener.onKeyboardVisibilityChanged(visible);
                }
            }
        };
        // Each call adds one more listener. Without a matching unregister, it keeps firing for the
        // life of the view tree.
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity, KeyboardListener listener) {
        return register(activity, listener);
    }

    public static void unregister(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        if (activity == null || layoutListener == null) return;
        // The listener is removed from the content view looked up again. It must be the same
        // activity that was passed to register.
        View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static void removeKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        unregister(activity, layoutListener);
    }

    /**
     * 收起键盘（context 是 Activity 时按当前焦点 / 根布局收起）
     */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still supplies a window token to hide the
            // keyboard by.
            focus = activity.getWindow().getDecorView();
        }
        hideSoftInput(focus);
    }

    public static void hideSoftInput(Context context) {
        hideKeyboard(context);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard unconditionally, with no restriction on how it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
