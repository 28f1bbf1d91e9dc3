/*
 * A ViewPager that lets a zoomable image child and multi-finger gestures take precedence over
 * paging. canScroll asks a TouchImageView child whether it can still pan before the pager moves.
 * onInterceptTouchEvent never intercepts multi-pointer events, and dispatchTouchEvent briefly
 * lifts a standing disallow-intercept request while dispatching them. The
 * requestDisallowInterceptTouchEvent override records the last request in disallowIntercept for
 * dispatchTouchEvent to read. setNoFocus switches off both interception and touch handling.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PhotoViewPager extends ViewPager {
    /**
     * When true, the pager neither intercepts nor handles touches, so swipes cannot change pages.
     */
    public boolean noFocus = false;
    /**
     * Last value passed to requestDisallowInterceptTouchEvent; dispatchTouchEvent reads it to
     * decide whether to lift the request.
     */
    public boolean disallowIntercept = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Each method first consults PatchProxy; a supported result is returned in place of the
        // body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Byte(checkV ? (byte) 1 : (byte) 0), new Integer(dx), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 15768, new Class[]{View.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The drag distance is passed with its sign flipped. A true answer tells ViewPager the
        // child can still move, so the gesture is left to the image instead of paging.
        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollImageHorizontally(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    /**
     * 多点触控时先允许父布局拦截再分发，分发后恢复禁止拦截
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15767, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Only multi-pointer events with a standing disallow request take this path. The request
        // is cleared so ancestors may intercept during this one dispatch, then set again. Both
        // calls go through the override below, so disallowIntercept ends up true again afterwards.
        if (ev.getPointerCount() > 1 && this.disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15765, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        if (noFocus) {
            return false;
        }
        // Skip other pointers
        if (ev.getPointerCount() > 1) return false;

        // Any exception thrown by the superclass interception is swallowed and treated as not
        // intercepting, so the event continues on to the child.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15764, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Returning false leaves the event unconsumed, so the pager does not scroll.
        if (noFocus) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setNoFocus(boolean flag) {
        noFocus = flag;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (PatchProxy.proxy(new Object[]{new Byte(disallowIntercept ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15766, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Recorded before forwarding so dispatchTouchEvent sees the latest request; super then
        // passes it up to ancestors as usual.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
