/*
 * Closes an Activity when the user drags from its left edge to the right. onActivityCreate wraps
 * the window's callback so every touch reaches onTouch before the page does. A down within 20dp of
 * the left edge starts tracking, if enableGesture is on. A later move that has gone right by more
 * than a third of the window width, and further right than vertically, finishes the Activity and
 * consumes that event; up or cancel stops tracking. The tracking flag and the down position are
 * shared between the events of one gesture.
 */
package com.calvonor.library.frame.view.swipebacklayout;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * Swipe-back for an Activity: a drag that starts at the left edge of the screen and moves right
 * over a third of its width closes the page. setEnableGesture(false) turns it off.
 */
public class SwipeBackActivityHelper {
    private static final int EDGE_DP = 20;

    public final Activity activity;
    public boolean enableGesture = true;
    private boolean tracking;
    private float downX;
    private float downY;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts watching the page's touches; call once while the Activity is being created.
     */
    public void onActivityCreate() {
        final Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // With no callback there is nothing to wrap, so the gesture stays off for this window.
        if (callback == null) {
            return;
        }
        window.setCallback(new WindowCallbackWrapper(callback) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // Returning true consumes the move that finishes the page, so the views underneath
                // never see it.
                if (onTouch(event)) {
                    return true;
                }
                return super.dispatchTouchEvent(event);
            }
        });
    }

    private boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Edge width in pixels, e.g. 20dp at density 3 gives 60px.
                float edge = EDGE_DP * activity.getResources().getDisplayMetrics().density;
                tracking = enableGesture && event.getX() <= edge;
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float dx = event.getX() - downX;
                float dy = Math.abs(event.getY() - downY);
                int width = activity.getWindow().getDecorView().getWidth();
                // Example: on a 1080px-wide window dx must exceed 360px and also be larger than
                // the vertical drift.
                if (dx > width / 3f && dx > dy) {
                    // Cleared so that later moves of the same gesture cannot call finish again.
                    tracking = false;
                    activity.finish();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return false;
            default:
                return false;
        }
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }
}
