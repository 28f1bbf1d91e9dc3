/*
 * A ViewPager that keeps horizontal swipes for itself only while it can still page in the swipe's
 * direction, and otherwise lets its parent take the gesture. For each event, dispatchTouchEvent
 * runs first and tells the parent whether it may intercept. onInterceptTouchEvent then decides
 * whether the pager takes the events from its children. Both methods record the touch-down point
 * in lastX and lastY and measure each move against that point.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HomeViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every move delta is measured from the touch-down coordinates, not from the previous move.
     */
    public int lastX;
    public int lastY;

    public HomeViewPager(final Context context) {
        super(context);
    }

    public HomeViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15556, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("CustomViewPager:", "Intercept_ACTION_DOWN");
                lastX = currentX;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("CustomViewPager:", "Intercept_ACTION_MOVE");
                // A move counts as horizontal when the x distance times 4 exceeds the y distance.
                // dx 10 with dy 30 gives 40 > 30 and qualifies, while dx 5 with dy 30 gives 20 and
                // does not.
                if (Math.abs(currentX - lastX) * 4 > Math.abs(currentY - lastY)) {//修改上面事件拦截，左右滑动拦截事件
                    // A finger moving right asks for the previous page, so direction -1 is
                    // checked; moving left checks 1. Returning false when the pager is at that end
                    // leaves the events with the child.
                    if (currentX >= lastX) {
                        return ViewCompat.canScrollHorizontally(this, -1);
                    } else {
                        return ViewCompat.canScrollHorizontally(this, 1);
                    }
                }
                // Vertical-dominant moves, and any other action, fall through to ViewPager's own
                // interception.
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15557, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("CustomViewPager:", "dispatch_ACTION_DOWN");
                lastX = currentX;
                lastY = currentY;
                // Claims the gesture from touch-down, so no ancestor takes it before the direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);//捕获事件
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("CustomViewPager:", "dispatch_ACTION_MOVE");
                // Same horizontal test as in onInterceptTouchEvent. The parent is released when
                // the pager cannot scroll further that way, for example on the first page while
                // swiping right.
                if ((Math.abs(currentX - lastX) * 4) > Math.abs(currentY - lastY)) {//修改上面事件拦截，左右滑动拦截事件
                    if (currentX >= lastX) {
                        if (ViewCompat.canScrollHorizontally(this, -1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        if (ViewCompat.canScrollHorizontally(this, 1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {//分发事件
                    // Vertical-dominant moves are released to the parent, so an enclosing vertical
                    // scroller can take over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i("CustomViewPager:", "ACTION_UP/ACTION_CANCEL");
                // The claim is dropped when the gesture ends, so it does not carry into the next
                // one.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
