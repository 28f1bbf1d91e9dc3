/*
 * Animates floating hearts inside a FrameLayout. addHeart adds heart views at the bottom centre
 * and starts one animator set per heart, recording each set in a shared running list. A finished
 * set removes itself from that list and its heart from the layout. stopAnimation cancels every
 * recorded set and removes all child views at once, and release only calls stopAnimation.
 */
package com.calvonor.mainapp.frame.view.heartanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞时从底部飘起的心：每颗心从底部中间出发，向上飘并左右摆动，渐隐后移除。
 */
public class HeartLayout extends FrameLayout {

    private static final long DURATION = 2000L;
    private static final long STAGGER = 150L;

    private final Random random = new Random();
    /**
     * Holds the sets that have started and not yet ended, so that stopAnimation can cancel them.
     */
    private final List<Animator> running = new ArrayList<>();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 飘起 count 颗心，一颗接一颗
     */
    public void addHeart(int count) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final HeartView heart = new HeartView(getContext());
            LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            addView(heart, lp);
            // Keeps the heart hidden during its start delay, since the alpha animator only sets it
            // to 1 once it runs.
            heart.setAlpha(0f);

            // The heart rises the layout height minus one heart, but at least four hearts' worth:
            // in a 100 px layout with 28 px hearts, max(72, 112) gives a rise of 112 px.
            float rise = -Math.max(getHeight() - size, size * 4);
            // A random sideways offset between -1.5 and +1.5 heart sizes; the heart swings out to
            // it and ends half as far on the other side.
            float sway = (random.nextFloat() - 0.5f) * size * 3;
            AnimatorSet set = new AnimatorSet();
            // The alpha keyframes 1, 1, 0 keep the heart opaque for the first half of the
            // animation and then fade it out, while it grows from 40% to full size.
            set.playTogether(
                    ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, rise),
                    ObjectAnimator.ofFloat(heart, View.TRANSLATION_X, 0f, sway, -sway / 2),
                    ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 1f, 0f),
                    ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.4f, 1f),
                    ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.4f, 1f));
            set.setDuration(DURATION);
            // Each heart starts 150 ms after the one before it, so the fifth heart waits 600 ms.
            set.setStartDelay(i * STAGGER);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // cancel() also ends an animator set, so this listener also runs for sets that
                    // stopAnimation cancels.
                    running.remove(animation);
                    removeView(heart);
                }
            });
            running.add(set);
            set.start();
        }
    }

    /**
     * 停下所有还在飘的心并移除它们
     */
    public void stopAnimation() {
        // Iterates over a copy because each cancel triggers the end listener, which removes the
        // set from running.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        // Removes every child of the layout, including any view that is not a heart.
        removeAllViews();
    }

    /**
     * 页面销毁时调用
     */
    public void release() {
        stopAnimation();
    }

    /**
     * 一颗心
     */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context) {
            super(context);
            paint.setColor(0xFFFF5A5F);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            path.moveTo(w / 2, h * 0.9f);
            // Two cubic curves run from the bottom point to the dip at a quarter of the height and
            // back, left lobe first; their control points lie outside the view to round the lobes.
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.15f, -h * 0.1f, w / 2, h * 0.25f);
            path.cubicTo(w * 0.85f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
