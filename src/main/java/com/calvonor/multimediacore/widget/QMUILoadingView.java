/*
 * Draws a spinner of 12 radial segments whose opacity rises around the circle, and turns the whole
 * ring 30 degrees per frame. A ValueAnimator cycles the shared frame field from 0 to 11; its
 * update listener stores each value and invalidates, and onDraw turns frame into a rotation for
 * drawDots. The animation starts on attach or when the view becomes visible, and is cancelled and
 * dropped on detach or when hidden.
 */
package com.calvonor.multimediacore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.util.DensityUtils;

public class QMUILoadingView extends View {
    /**
     * Static hook read by PatchProxy.proxy; when a call reports isSupported, each guarded method
     * here returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int DOT_COUNT = 12;
    public static final int ANGLE_PER_DOT = 360 / DOT_COUNT;
    public int size;
    public int color;
    public Paint paint;
    public int frame = 0;
    public ValueAnimator animator;
    public ValueAnimator.AnimatorUpdateListener updateListener = new
            ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false
                            , 18450, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // ofInt yields a boxed Integer, unboxed here; invalidate schedules onDraw with
                    // the new step.
                    frame = (int) animation.getAnimatedValue();
                    invalidate();
                }
            };

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    /**
     * Skips styled attributes entirely; size and color come only from the arguments.
     */
    public QMUILoadingView(Context context, int size, int color) {
        super(context);
        this.size = size;
        this.color = color;
        initPaint();
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        // Attributes not set in the layout fall back to the theme's LoadingStyle attribute.
        this(context, attrs, R.attr.LoadingStyle);
    }

    public QMUILoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView,
                defStyleAttr, 0);
        // Size defaults to DensityUtils.dpToPx(context, 32) and color to white when neither the
        // layout nor the style sets them; recycle comes only after both reads.
        size = array.getDimensionPixelSize(R.styleable.LoadingView_loading_view_size,
                DensityUtils.dpToPx(context, 32));
        color = array.getInt(R.styleable.LoadingView_android_color, Color.WHITE);
        array.recycle();
        initPaint();
    }


    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18439, new
                Class[0], Void.TYPE).isSupported) {
            return;
        }

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false,
                18440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        if (PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                18441, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.size = size;
        requestLayout();
    }

    public void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18442, new
                Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The animator is built once and reused, and a call while it runs does nothing, so
        // repeated attach and visibility events never stack animators.
        if (null == animator) {
            animator = ValueAnimator.ofInt(0, DOT_COUNT - 1);
            animator.addUpdateListener(updateListener);
            // 600 ms per loop, so each of the 12 steps shows for about 50 ms; linear interpolation
            // keeps the steps evenly spaced.
            animator.setDuration(50 * DOT_COUNT);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18443, new
                Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (null != animator) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            // With the animator dropped, the next startAnimation builds a fresh one and attaches
            // the listener again.
            animator = null;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer
                (heightMeasureSpec)}, this, changeQuickRedirect, false, 18445, new
                Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both measure specs are ignored, so the view reports size by size even when the parent
        // offers less.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 18446, new
                Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        // The saved layer holds the rotations and translations made in drawDots; restoreToCount
        // undoes them so later drawing on this canvas is unaffected.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        drawDots(canvas, frame * ANGLE_PER_DOT);
        canvas.restoreToCount(saveCount);
    }

    private void drawDots(Canvas canvas, int offsetDegree) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(offsetDegree)}, this,
                changeQuickRedirect, false, 18444, new Class[]{Canvas.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }

        // For a size of 96 px, strokes are 8 px wide and 16 px long; integer division truncates
        // sizes not divisible by 12 or 6.
        int strokeWidth = size / 12;
        int lineLength = size / 6;
        paint.setStrokeWidth(strokeWidth);

        // rotate and translate the canvas to the outside radius of the loading bar
        canvas.rotate(offsetDegree, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        for (int i = 0; i < DOT_COUNT; i++) {
            // Rotations accumulate: segment i sits (i + 1) * 30 degrees past the offset, so the
            // last, fully opaque segment lands on the offset itself and the brightest segment
            // steps 30 degrees clockwise each frame.
            canvas.rotate(ANGLE_PER_DOT);
            // Alpha climbs from 21 for i = 0 to 255 for i = 11, giving the fading tail.
            paint.setAlpha((int) ((i + 1f) * 0xFF / DOT_COUNT));
            // Moves out to the rim, inset by half the stroke (44 px for size 96) so the round cap
            // stays inside, draws toward the centre, then moves back so the next rotate again
            // pivots on the centre.
            canvas.translate(0, -size / 2 + strokeWidth / 2);
            canvas.drawLine(0, 0, 0, lineLength, paint);
            canvas.translate(0, size / 2 - strokeWidth / 2);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18447, new
                Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18448, new
                Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
        stopAnimation();
    }


    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this,
                changeQuickRedirect, false, 18449, new Class[]{View.class, Integer.TYPE}, Void
                        .TYPE).isSupported) {
            return;
        }

        super.onVisibilityChanged(changedView, visibility);
        // Any state but VISIBLE, INVISIBLE or GONE alike, stops and drops the animator; becoming
        // visible again creates a new one.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
