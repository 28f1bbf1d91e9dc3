/*
 * Draws a row of bottom-aligned bars whose heights rise and fall like a level meter. A
 * ValueAnimator created on the first start runs between MIN_SCALE and MAX_SCALE and back, forever,
 * and invalidates the drawable on each frame. draw then rebuilds every bar rectangle from the
 * current animated value. Bars are placed in intrinsic-size coordinates starting at the origin,
 * and animState records whether the animator was last started or stopped.
 */
package com.calvonor.content.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class MelodyDrawable extends Drawable {

    public static final int BAR_COUNT = 4;
    /**
     * Bar heights are this fraction of the intrinsic height; alternate bars use the mirrored
     * fraction, so they stay within the range.
     */
    public static final float MIN_SCALE = 0.5f;
    public static final float MAX_SCALE = 1f;

    @IntDef({MelodyDrawable.PlayState.PLAY, MelodyDrawable.PlayState.STOP})
    public @interface PlayState {
        int PLAY = 0;
        int STOP = 1;
    }


    public static final String TAG = MelodyDrawable.class.getSimpleName();
    public float intrinsicWidth = 0;
    public float intrinsicHeight = 0;
    /**
     * Entries start null and are created on the first draw by updateBars, then reused.
     */
    public RectF[] bars;
    public Paint paint;
    public float barWidth;
    public float barGap;
    public ValueAnimator animator;
    public int animState = PlayState.STOP;

    public MelodyDrawable(int intrinsicWidth, int intrinsicHeight) {
        this(intrinsicWidth, intrinsicHeight, BAR_COUNT);
    }

    public MelodyDrawable(int intrinsicWidth, int intrinsicHeight, int barCount) {
        init(intrinsicWidth, intrinsicHeight, barCount);
        // Bounds match the intrinsic size, so the drawable is usable before a host sizes it.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight);
    }

    private void init(int intrinsicWidth, int intrinsicHeight, int barCount) {
        this.intrinsicWidth = intrinsicWidth;
        this.intrinsicHeight = intrinsicHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The width is split into 2 * barCount - 1 equal slots shared by bars and gaps, so the bars
        // and the gaps between them fill it exactly. For example, 4 bars and width 10 give 7 slots
        // of about 1.43.
        barWidth = barGap = this.intrinsicWidth / (2.0F * barCount - 1.0F);
        paint.setStrokeWidth(barWidth);
        bars = new RectF[barCount];
    }

    private void updateBars() {
        // Before the first start the value is MIN_SCALE, so even bars are drawn at half height and
        // odd bars at full height.
        float animatedValue = animator == null ? MIN_SCALE : (float) animator.getAnimatedValue();
        int index = 0;
        for (RectF bar : bars) {
            if (bar == null) {
                bar = new RectF();
            }
            // Each bar is offset by one bar and one gap per index; with slots of about 1.43, bar 2
            // starts at about 5.71.
            bar.left = (barWidth * index) + (barGap * index);
            bar.right = bar.left + barWidth;
            // Even and odd bars move in opposite directions
            if (index % 2 == 0) {
                bar.top = intrinsicHeight - (intrinsicHeight * animatedValue);
            } else {
                // Mirrors the even bars; with height 8 and value 0.5 the scale is 1.0 and top is
                // 0, and with value 1.0 the scale is 0.5 and top is 4.
                bar.top = intrinsicHeight - (intrinsicHeight * (MAX_SCALE - animatedValue + MIN_SCALE));
            }
            bar.bottom = intrinsicHeight;
            bars[index] = bar;
            index++;
        }
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(MIN_SCALE, MAX_SCALE);
            // Each direction takes 400 ms, so with REVERSE one full rise and fall lasts 800 ms.
            animator.setDuration(400);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setInterpolator(new FastOutLinearInInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateSelf();
                }
            });
        }
        animator.start();
        animState = PlayState.PLAY;
    }

    public void stop() {
        if (animator != null) {
            // Before the first start there is no animator and the state is already STOP, so
            // nothing changes.
            animator.cancel();
            animState = PlayState.STOP;
        }
    }

    public boolean isRunning() {
        return animState == PlayState.PLAY;
    }

    public void togglePlayback() {
        if (isRunning()) {
            stop();
        } else {
            start();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn when either intrinsic dimension is zero.
        if (intrinsicWidth == 0 || intrinsicHeight == 0) {
            return;
        }
        updateBars();
        for (RectF bar : bars) {
            // The corner radius is a fixed 5 pixels, whatever the bar width.
            canvas.drawRoundRect(bar, 5, 5, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the bars cover only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // The fields are floats but are set from int constructor arguments, so the cast loses
        // nothing.
        return (int) intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) intrinsicWidth;
    }

}
