/*
 * A ViewPager whose swipe handling can be switched off and whose single-argument page change can
 * skip its animation; both flags are public fields, also set through setters, and are read on each
 * call.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class APSTSViewPager extends ViewPager {
    public boolean noFocus = false;
    public boolean smoothScroll = true;

    public APSTSViewPager(Context context) {
        this(context, null);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps the pager from intercepting, so the touch
        // goes on to child views.
        if (noFocus) { // 如果需求去掉 viewpager 的滚动效果，则需要按照下面的方式处理
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noFocus) { // 如果需求去掉 viewpager 的滚动效果，则需要按照下面的方式处理
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // With smoothScroll false, the page switches at once through the two-argument overload.
        if (!smoothScroll) {
            setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    public void setNoFocus(boolean noFocus) {
        this.noFocus = noFocus;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
