/*
 * Detects the soft keyboard opening and closing by comparing the activity root view's height with
 * the window's visible display frame on every global layout pass. The constructor registers the
 * instance with the view tree observer, so detection starts as soon as it is built. onGlobalLayout
 * flips the shared keyboardVisible flag only when the gap crosses the threshold, then passes the
 * change to every registered listener in insertion order. Each method apart from the constructors,
 * the setter and the getters first lets PatchProxy handle the call and returns early when it does.
 */
package com.calvonor.mainapp.frame.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.BaseApplication;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听软键盘
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both notify methods iterate this list. Adding the same listener twice makes it fire twice,
     * and removeListener drops only one occurrence. A callback must not add or remove listeners,
     * because the for-each iterator would then throw ConcurrentModificationException.
     */
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    public final View activityRootView;
    /**
     * Holds the last state reported to listeners; onGlobalLayout compares against it so that a
     * layout pass notifies only on a change of state.
     */
    public boolean keyboardVisible;
    /**
     * Holds the gap from the most recent shown event; a hidden event does not reset it.
     */
    public int keyboardHeight;

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    public SoftKeyboardStateHelper(View activityRootView, boolean isVisibleInitial) {
        this.keyboardVisible = isVisibleInitial;
        this.activityRootView = activityRootView;
        // Observation begins here, before any listener can be added, so a shown event fired before
        // addListener is not replayed to later listeners.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(SoftKeyboardStateListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 15136, new Class[]{SoftKeyboardStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(SoftKeyboardStateListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 15137, new Class[]{SoftKeyboardStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        listeners.remove(listener);
    }

    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);

        // The gap is the root height minus the visible frame height, for example 2340 - (1400 -
        // 80) = 1020 px. It counts everything the visible frame leaves out, not only the keyboard.
        // A gap exactly equal to the threshold matches neither branch, so the state stays
        // unchanged.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // Shown fires when the gap exceeds 100 dp converted to pixels (300 px at density 3), and
        // hidden fires when it drops below that.
        if (!keyboardVisible && heightDiff > DisplayUtil.dip2px(BaseApplication.getAppContext(), 100.0F)) {
            keyboardVisible = true;
            notifyKeyboardShown(heightDiff);
        } else if (keyboardVisible && heightDiff < DisplayUtil.dip2px(BaseApplication.getAppContext(), 100.0F)) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(final int keyboardHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 15138, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.keyboardHeight = keyboardHeight;
        for (SoftKeyboardStateListener listener : listeners)
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
    }

    /**
     * Changes the stored state without notifying anyone. Forcing true while no keyboard is up
     * makes the next layout pass fire a hidden event, because the gap is then below the threshold.
     */
    public void setKeyboardVisible(boolean keyboardVisible) {
        this.keyboardVisible = keyboardVisible;
    }

    private void notifyKeyboardHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (SoftKeyboardStateListener listener : listeners)
            if (listener != null) {
                listener.onKeyboardHidden();
            }
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean getKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * Both callbacks run on the thread that performs layout, and onKeyboardShown receives the same
     * gap that is stored in keyboardHeight.
     */
    public interface SoftKeyboardStateListener {
        void onKeyboardShown(final int keyboardHeight);

        void onKeyboardHidden();

    }
}
