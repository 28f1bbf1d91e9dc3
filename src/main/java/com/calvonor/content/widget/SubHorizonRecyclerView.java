/*
 * Stops the direct parent from intercepting a touch gesture on this RecyclerView until the gesture
 * proves mainly vertical, then lets the parent take it. dispatchTouchEvent keeps the start point
 * in touchStartX and touchStartY across events and resets it when the gesture ends; unless a patch
 * handles the call, each event then goes on to the superclass.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SubHorizonRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Start point in view coordinates; 0 doubles as "not set".
     */
    public float touchStartX = 0;
    public float touchStartY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 8462, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at once so the parent cannot intercept before the direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With no recorded down, the first move becomes the start point.
                touchStartX = touchStartX == 0 ? ev.getX() : touchStartX;
                touchStartY = touchStartY == 0 ? ev.getY() : touchStartY;
                float currentX = ev.getX();
                float currentY = ev.getY();
                float dx = Math.abs(currentX - touchStartX);
                float dy = Math.abs(currentY - touchStartY);
                // Example: start (100,200), now (103,215) gives dx 3 and dy 15, so the parent may
                // intercept; mostly horizontal drags, or vertical ones of 10px or less, keep the
                // parent out.
                if (dy > dx && dy > 10) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchStartX = touchStartY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchStartX = touchStartY = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public SubHorizonRecyclerView(Context context) {
        super(context);
    }

    public SubHorizonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubHorizonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
