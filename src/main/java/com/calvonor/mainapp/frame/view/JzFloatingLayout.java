/*
 * Inflates a floating view into this LinearLayout and animates the width of its child widthView
 * between two captured values. startWidth is widthView's measured width, and endWidth is
 * circleView's measured width plus 4 dp; both are read in a Runnable posted after inflation.
 * toggle picks the direction from the expanded flag, flips the flag at once and runs a 100 ms
 * ValueAnimator. Each frame of that animator writes widthView's width through setViewWidth. Until
 * both widths are non-zero, a toggle only re-posts the capture and changes nothing.
 */
package com.calvonor.mainapp.frame.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class JzFloatingLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View widthView;
    public View circleView;
    public float startWidth;
    public float endWidth;
    /**
     * Starts true. While it is true, toggle runs expand, which animates from startWidth to
     * endWidth and sets the flag to false; collapse does the reverse and sets it back to true.
     */
    public boolean expanded = true;

    public JzFloatingLayout(Context context) {
        super(context);
        initView(context);
    }

    public JzFloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 加载view
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15666, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // Attaches the inflated layout to this view; it must contain views with ids width and
        // circle.
        LayoutInflater.from(context).inflate(R.layout.jz_floating_view, this, true);
        widthView = findViewById(R.id.width);
        circleView = findViewById(R.id.circle);
        updateWidths();
    }

    /**
     * 展开、折叠动画
     */
    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15668, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 更新完成以后，更新收起和展开时view的宽度
     */
    private void updateWidths() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15667, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Posting defers the read from construction, where measured widths are still 0, to a later
        // turn of the UI message queue.
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15672, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                startWidth = widthView.getMeasuredWidth();
                // dip2px converts the 4 dp margin to pixels for this screen.
                endWidth = circleView.getMeasuredWidth() + DeviceUtil.dip2px(getContext(), 4);
            }
        });
    }

    private void collapse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15670, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A zero width means the capture has not run yet or measured nothing. The call retries the
        // capture and returns, leaving the flag and the view's width unchanged.
        if (startWidth == 0 || endWidth == 0) {
            updateWidths();
            return;
        }

        // The flag changes before the animation plays, so isExpanded reports the new state during
        // the whole 100 ms run.
        expanded = true;
        final ValueAnimator animator = ValueAnimator.ofFloat(endWidth, startWidth);
        animator.setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15673, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                float temp = (Float) animation.getAnimatedValue();
                // Each animated value is truncated to whole pixels, so 57.8 becomes 57.
                setViewWidth(widthView, (int) temp);
            }
        });

        // Posting defers the animation's start to the next turn of the UI message queue.
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15674, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                animator.start();
            }
        });
    }

    private void expand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15671, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (startWidth == 0 || endWidth == 0) {
            updateWidths();
            return;
        }

        expanded = false;
        final ValueAnimator animator = ValueAnimator.ofFloat(startWidth, endWidth);
        animator.setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15675, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                float temp = (Float) animation.getAnimatedValue();
                setViewWidth(widthView, (int) temp);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15676, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                animator.start();
            }
        });
    }

    /**
     * 设置view的宽度
     */
    public static void setViewWidth(View view, int width) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(width)}, null, changeQuickRedirect, true, 15669, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have LayoutParams, and changing the width has no visible effect
        // until requestLayout runs a new layout pass.
        params.width = width;
        view.requestLayout();
    }
}
