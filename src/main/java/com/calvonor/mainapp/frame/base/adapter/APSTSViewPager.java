/*
 * A ViewPager whose touch handling can be turned off. While noFocus is true, both touch methods
 * return false, so the pager neither intercepts nor consumes touches and cannot be swiped.
 */
package com.calvonor.mainapp.frame.base.adapter;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 */
public class APSTSViewPager extends ViewPager {

    public APSTSViewPager(Context context) {
        this(context, null);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to false, so the pager swipes normally until setNoFocus(true) is called.
     */
    private boolean noFocus = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return noFocus ? false : super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return noFocus ? false : super.onInterceptTouchEvent(event);
    }

    public void setNoFocus(boolean noFocus) {
        this.noFocus = noFocus;
    }
}
