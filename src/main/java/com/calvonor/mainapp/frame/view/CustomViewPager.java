/*
 * ViewPager that measures the horizontal speed of each touch gesture without changing how paging
 * reacts to it. ACTION_DOWN records the time and x position, ACTION_UP turns the change into a
 * signed speed stored in speed, and every event is still passed on to ViewPager. The value stays
 * until the next ACTION_UP or a setSpeed call.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long downTime;
    public float downX;
    public float speed;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15475, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                float upX = x;
                // horizontal speed in pixels per second
                speed = (upX - downX) * 1000 / (upTime - downTime);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public float getSpeed(){
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
