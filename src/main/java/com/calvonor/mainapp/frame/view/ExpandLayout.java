/*
 * Relative layout that animates its own height between 0 and a remembered full height in order to
 * collapse or expand. The full height, contentHeight, is read in a post after the first layout
 * pass, with a manual measure and onLayout as fallbacks. expand, collapse and toggle flip the
 * expanded flag and animate over animationDuration, while setExpanded jumps there with zero
 * duration. Each animation is built when called, from the contentHeight of that moment, and
 * started on a post.
 */
package com.calvonor.mainapp.frame.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.LogUtil;

public class ExpandLayout extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set to the layout itself in init, so the height being animated is this view's own.
     */
    public View content;

    /**
     * Full height, remembered once it is first found. Later content changes do not update it
     * unless it is still 0 or less.
     */
    public int contentHeight;
    public boolean expanded;

    /**
     * Total time of an expand or collapse in milliseconds, split into a delay and a movement. It
     * is 500 by default.
     */
    public long animationDuration;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        content = this;
        // The flag starts false, but the height is not set to 0 here. The view shows at full
        // height until setExpanded(false) or collapse runs.
        expanded = false;
        animationDuration = 500;

        measureContentHeight();
    }

    private void measureContentHeight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posted so the read happens after the first measure pass.
        content.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15521, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                contentHeight = content.getMeasuredHeight();
                if (contentHeight <= 0) {
                    //高度未取到时手动测量一次
                    int specSize = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
                    measure(specSize, specSize);
                    // The logged value is the failed height, read before the measure above.
                    LogUtil.makeLog("高度获取失败----------------", contentHeight + "");
                    contentHeight = content.getMeasuredHeight();
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        if (PatchProxy.proxy(new Object[]{new Byte(expanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15514, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.expanded = expanded;
        // Zero duration means no delay and no visible motion; the height goes straight to its end
        // value.
        animate(0);
    }

    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        expanded = true;
        animate(animationDuration);
    }

    public void collapse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        expanded = false;
        animate(animationDuration);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Object[] objArr = new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = Boolean.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Integer.TYPE;
        clsArr[3] = Integer.TYPE;
        clsArr[4] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15513, clsArr, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Fallback for when the posted read has not yet produced a height.
        if (contentHeight <= 0) {
            contentHeight = getMeasuredHeight();
        }
    }

    private void animate(long animationDuration) {
        if (PatchProxy.proxy(new Object[]{new Long(animationDuration)}, this, changeQuickRedirect, false, 15517, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final ValueAnimator startAnimator;
        // Start and end values are fixed here. If contentHeight is still 0, the animation runs
        // from 0 to 0 and leaves the height at 0.
        if (expanded) {
            startAnimator = ValueAnimator.ofFloat(0, contentHeight);
        } else {
            startAnimator = ValueAnimator.ofFloat(contentHeight, 0);
        }

        // Split into a delay and a movement. For example, 500 ms gives a 250 ms wait and a 250 ms
        // slide, and integer division drops 1 ms from odd durations.
        startAnimator.setDuration(animationDuration / 2);
        startAnimator.setStartDelay(animationDuration / 2);
        startAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15522, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float value = (Float) animation.getAnimatedValue();
                // Each frame writes the animated value straight into the height in the layout
                // params.
                setViewHeight(content, (int) value);
            }
        });
        // Started on a post so the animation begins after layout work that is already pending.
        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15523, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                startAnimator.start();
            }
        });
    }

    /**
     * Sets an explicit pixel height and requests a new layout. The view needs layout params, which
     * it gets when it is added to a parent.
     */
    public static void setViewHeight(View view, int viewHeight) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(viewHeight)}, null, changeQuickRedirect, true, 15516, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.getLayoutParams().height = viewHeight;
        view.requestLayout();
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }
}
