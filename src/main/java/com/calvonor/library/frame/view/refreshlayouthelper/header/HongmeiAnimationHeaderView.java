/*
 * Animates three child views for a pull-to-refresh header. On creation it inflates a layout
 * holding the three views, builds one drop-in animation set and three pulsing scale sets, and
 * resets them so the views start at rest. Callers play the drop with startPull and the pulse with
 * startRefresh, and undo them with stopPull and stopRefresh. The isRefresh flag survives
 * detaching, so a pulse still running when the view leaves the window is restarted when it is
 * attached again.
 */
package com.calvonor.library.frame.view.refreshlayouthelper.header;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.calvonor.library.R;

public class HongmeiAnimationHeaderView extends RelativeLayout {

    /**
     * Looked up in init from the inflated layout; resetRefresh uses them without a null check, so
     * the layout must contain all three ids.
     */
    public View first, second, third;

    /**
     * Durations in milliseconds are read only while buildAnimation runs from the constructor, so
     * changing these fields afterwards does not alter the animators already built.
     */
    public int mScaleAniTime = 300;
    public int mPullDownAniTime = 500;

    /**
     * Set in init to 80 dp in pixels; each view's drop starts this far above its resting place.
     */
    public int mTotalDragDistance;

    /**
     * Cleared only by stopRefresh; detaching ends the animations but keeps this flag, which lets
     * onAttachedToWindow resume the pulse.
     */
    public boolean isRefresh = false;

    public HongmeiAnimationHeaderView(Context context) {
        super(context);
        init();
    }

    public HongmeiAnimationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HongmeiAnimationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Must come before buildAnimation, which captures this distance as the start value of each
        // drop.
        mTotalDragDistance = (int) dpTopx(80);
        inflate(getContext(), R.layout.hongmei_header_anim_view, this);
        first = findViewById(R.id.first);
        second = findViewById(R.id.second);
        third = findViewById(R.id.third);
        // The animator sets are created here, so the set fields are non-null once construction
        // finishes; the resets that follow put the children at normal scale before first display.
        buildAnimation();
        // 重置
        resetRefresh();
        resetPull();
        // 检查状态
        checkRefreshStatus();
    }

    private void checkRefreshStatus() {
        // isRefresh is still false during construction, so the call from init does nothing; it
        // matters when called from onAttachedToWindow.
        if (isRefresh) {
            startRefresh();
        }
    }

    public float dpTopx(float dp) {
        // Adds 0.5 so that a later int cast rounds to nearest: with density 3, 80 dp gives 240.5,
        // which init casts to 240.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse if a refresh was still in progress when the view was detached.
        checkRefreshStatus();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 重置
        resetPull();
        // The endlessly repeating scale animators are ended so they do not keep running off
        // screen; isRefresh is left as it was.
        resetRefresh();
    }

    private void buildAnimation() {
        mPullDownAnimatorSet = new AnimatorSet();
        mRefreshFirstAnimatorSet = new AnimatorSet();
        mRefreshSecondAnimatorSet = new AnimatorSet();
        mRefreshThirdAnimatorSet = new AnimatorSet();


        // Drop-in: each view moves from mTotalDragDistance above its place down to 0 over 500 ms
        // with easing. The first view waits 100 ms (500 / 5), the second 50 ms (500 / 10) and the
        // third not at all, so they land in turn from third to first.
        ObjectAnimator firstY = ObjectAnimator.ofFloat(
                first,
                "translationY",
                -mTotalDragDistance, 0);
        firstY.setInterpolator(new AccelerateDecelerateInterpolator());
        firstY.setDuration(mPullDownAniTime);
        firstY.setStartDelay(mPullDownAniTime / 5);

        ObjectAnimator secondY = ObjectAnimator.ofFloat(
                second,
                "translationY",
                -mTotalDragDistance, 0);
        secondY.setInterpolator(new AccelerateDecelerateInterpolator());
        secondY.setDuration(mPullDownAniTime);
        secondY.setStartDelay(mPullDownAniTime / 10);

        ObjectAnimator thirdY = ObjectAnimator.ofFloat(
                third,
                "translationY",
                -mTotalDragDistance, 0);
        thirdY.setInterpolator(new AccelerateDecelerateInterpolator());
        thirdY.setDuration(mPullDownAniTime);

        //让三个动画同时开始
        mPullDownAnimatorSet.playTogether(thirdY, secondY, firstY);


        // Pulse: each view grows from scale 1 to 1.5 over 300 ms, then shrinks back, repeating
        // until its set is ended.
        ObjectAnimator firstXScale = ObjectAnimator.ofFloat(
                first,
                "scaleX",
                1, 1.5f);
        firstXScale.setDuration(mScaleAniTime);
        firstXScale.setRepeatCount(ValueAnimator.INFINITE);
        firstXScale.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator firstYScale = ObjectAnimator.ofFloat(
                first,
                "scaleY",
                1, 1.5f);
        firstYScale.setDuration(mScaleAniTime);
        firstYScale.setRepeatCount(ValueAnimator.INFINITE);
        firstYScale.setRepeatMode(ValueAnimator.REVERSE);

        //让两个X,Y方向上的缩放同时开始
        mRefreshFirstAnimatorSet.play(firstXScale).with(firstYScale);


        // Set是随动画开始延时
        ObjectAnimator secondXScale = ObjectAnimator.ofFloat(
                second,
                "scaleX",
                1, 1.5f);
        secondXScale.setDuration(mScaleAniTime);
        secondXScale.setRepeatCount(ValueAnimator.INFINITE);
        secondXScale.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator secondYScale = ObjectAnimator.ofFloat(
                second,
                "scaleY",
                1, 1.5f);
        secondYScale.setDuration(mScaleAniTime);
        secondYScale.setRepeatCount(ValueAnimator.INFINITE);
        secondYScale.setRepeatMode(ValueAnimator.REVERSE);


        //让两个X,Y方向上的缩放同时开始
        mRefreshSecondAnimatorSet.play(secondXScale).with(secondYScale);
        // Holds back the second view's pulse by one scale period, 300 ms, after startRefresh, so
        // it beats out of step with the first and third.
        mRefreshSecondAnimatorSet.setStartDelay(mScaleAniTime);


        ObjectAnimator thirdXScale = ObjectAnimator.ofFloat(
                third,
                "scaleX",
                1, 1.5f);
        thirdXScale.setDuration(mScaleAniTime);
        thirdXScale.setRepeatCount(ValueAnimator.INFINITE);
        thirdXScale.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator thirdYScale = ObjectAnimator.ofFloat(
                third,
                "scaleY",
                1, 1.5f);
        thirdYScale.setDuration(mScaleAniTime);
        thirdYScale.setRepeatCount(ValueAnimator.INFINITE);
        thirdYScale.setRepeatMode(ValueAnimator.REVERSE);

        //让两个X,Y方向上的缩放同时开始
        mRefreshThirdAnimatorSet.play(thirdXScale).with(thirdYScale);
    }

    //平移
    public AnimatorSet mPullDownAnimatorSet;
    //scale
    public AnimatorSet mRefreshFirstAnimatorSet;//first
    public AnimatorSet mRefreshSecondAnimatorSet;//second
    public AnimatorSet mRefreshThirdAnimatorSet;//third


    /**
     * Called by the header on the first downward movement of a drag.
     */
    public void startPull() {
        if (mPullDownAnimatorSet != null) {
            mPullDownAnimatorSet.start();
        }
    }

    public void startRefresh() {
        // The flag is raised first so that a later reattach resumes the pulse.
        isRefresh = true;
        if (mRefreshFirstAnimatorSet != null && mRefreshSecondAnimatorSet != null && mRefreshThirdAnimatorSet != null) {
            // First and third pulse together at once; the second joins after its 300 ms start
            // delay.
            mRefreshFirstAnimatorSet.start();
            mRefreshSecondAnimatorSet.start();
            mRefreshThirdAnimatorSet.start();
        }
    }

    /**
     * Uses end rather than cancel, so a running drop jumps to its end value of translation 0
     * instead of freezing midway.
     */
    public void stopPull() {
        resetPull();
    }

    public void stopRefresh() {
        // Clearing the flag first stops onAttachedToWindow from restarting the pulse.
        isRefresh = false;
        resetRefresh();
    }


    private void resetPull() {
        if (mPullDownAnimatorSet != null) {
            // Translation动画
            mPullDownAnimatorSet.end();
        }
    }

    private void resetRefresh() {
        if (mRefreshFirstAnimatorSet != null) {
            // Scale动画
            mRefreshFirstAnimatorSet.end();
        }
        if (mRefreshSecondAnimatorSet != null) {
            // Scale动画
            mRefreshSecondAnimatorSet.end();
        }
        if (mRefreshThirdAnimatorSet != null) {
            // Scale动画
            mRefreshThirdAnimatorSet.end();
        }
        // Scale is forced back to 1 after ending, so the views show normal size whatever value
        // end() left them at.
        first.setScaleX(1f);
        first.setScaleY(1f);
        second.setScaleX(1f);
        second.setScaleY(1f);
        third.setScaleX(1f);
        third.setScaleY(1f);

    }
}
