/*
 * Makes a ViewPager page vertically instead of horizontally. A page transformer cancels the
 * horizontal slide that ViewPager gives each page and moves the page along Y instead. Touch events
 * are remapped so that vertical finger motion reaches ViewPager as horizontal motion.
 * onInterceptTouchEvent swaps the coordinates, lets the superclass decide, then swaps them back so
 * child views see the real position. onTouchEvent swaps without restoring. Both constructors call
 * initView, so the transformer is in place however the view is created.
 */
package com.calvonor.mainapp.frame.base.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VerticalViewPager extends ViewPager {
    /**
     * Patch hook passed to the PatchProxy calls in the methods below; a method body runs only when
     * the proxy reports no installed patch for that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public VerticalViewPager(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // When a patch replaces this method, PatchProxy reports isSupported and the setup below is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The true argument reverses ViewPager's drawing order for pages. Turning off overscroll
        // removes the edge glow that would otherwise appear at the horizontal ends of the pager.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public class VerticalPageTransformer
            implements ViewPager.PageTransformer {
        public static ChangeQuickRedirect changeQuickRedirect;

        private VerticalPageTransformer() {
        }

        /**
         * The position is the page's offset from the current page in page widths: 0 is the page on
         * screen, -1 is one page left, and 1 is one page right.
         */
        @Override
        public void transformPage(View view, float position) {
            Object[] objArr = new Object[2];
            objArr[0] = view;
            objArr[1] = new Float(position);
            // Skips the transform when a patch handles this call.
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13741, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Pages more than one page away are hidden with alpha 0, so only the current page and
            // its neighbours are visible.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // For example, at position 0.5 on a 1080x1920 page, translationX is 1080 * -0.5 =
                // -540, which cancels ViewPager's +540 horizontal offset. translationY is 0.5 *
                // 1920 = 960, so the page sits half a screen lower instead.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // Set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }

        }
    }

    /**
     * Constructor used for layout inflation; like the plain constructor, it must call initView or
     * the pager would still slide horizontally.
     */
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A patched result replaces the whole interception decision.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13739, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // swapXY changes the event in place and returns the same object, so the second call maps
        // it back. In a 1080x1920 view, (270, 1440) becomes (810, 480) for the superclass, then
        // returns to (270, 1440).
        boolean result = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event); // return touch coordinates to original reference frame for any child views
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13740, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The event is left in swapped coordinates here; it is not mapped back after the
        // superclass handles it.
        return super.onTouchEvent(swapXY(event));
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     * 交换X,Y事件轴。
     */
    private MotionEvent swapXY(MotionEvent ev) {
        // A patched implementation may return a different event object.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 13738, new Class[]{MotionEvent.class}, MotionEvent.class);
        if (proxyResult.isSupported) {
            return (MotionEvent) proxyResult.result;
        }
        // Expects the view to be laid out with nonzero width and height, since both are used as
        // divisors. The mapping is proportional: a point at fraction f of the height becomes
        // fraction f of the width, and the reverse holds for X.
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        // setLocation overwrites the caller's event instead of making a copy.
        ev.setLocation(newX, newY);
        return ev;
    }
}
