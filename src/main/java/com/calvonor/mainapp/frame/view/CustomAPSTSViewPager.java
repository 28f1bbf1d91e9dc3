/*
 * Extends ViewPager with three behaviors. Nested ViewPager and ConvenientBanner children keep
 * horizontal drags for themselves, a noFocus flag turns off all swipe handling, and a smoothScroll
 * flag decides whether setCurrentItem(int) animates. Both flags are plain public fields, read on
 * each event or call.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomAPSTSViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean noFocus = false;

    public boolean smoothScroll = true;

    public CustomAPSTSViewPager(Context context) {
        this(context, null);
    }

    public CustomAPSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Byte(checkV ? (byte) 1 : (byte) 0), new Integer(dx), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 15463, new Class[]{View.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (v != this && (v instanceof ViewPager || v instanceof ConvenientBanner)) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15461, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (noFocus) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15460, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (noFocus) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setNoFocus(boolean noFocus) {
        this.noFocus = noFocus;
    }

    @Override
    public void setCurrentItem(int item) {
        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 15462, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (!smoothScroll) {
            setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }


    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

}
