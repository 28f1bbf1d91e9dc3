/*
 * ViewPager whose swipe paging can be switched off with the noScroll flag, while page changes made
 * from code keep working. When the flag is set, both touch hooks return false, so the pager
 * neither takes gestures from its children nor consumes them itself. setCurrentItem and scrollTo
 * pass straight through to ViewPager.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NoScrollViewPager extends ViewPager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private and false by default, so swiping is on until setNoScroll(true) is called;
     * the flag is read on every touch event, so a change applies from the next event.
     */
    boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15757, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returning false reports the event as unconsumed, so it goes back to the parent instead
        // of dragging pages.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15758, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Not intercepting lets child views receive every gesture, including horizontal drags that
        // would otherwise change the page.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 15756, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.scrollTo(x, y);
    }

    /**
     * Programmatic paging does not go through the touch hooks, so it works whatever noScroll is
     * set to.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (PatchProxy.proxy(new Object[]{new Integer(item), new Byte(smoothScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15759, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置viewpager滚动
     *
     * @param noScroll true:不滚动 false:滚动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * The single-argument form also ignores noScroll.
     */
    @Override
    public void setCurrentItem(int item) {
        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 15760, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setCurrentItem(item);
    }
}
