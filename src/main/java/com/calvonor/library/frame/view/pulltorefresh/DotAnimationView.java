/*
 * Shows a pull-to-refresh header of three dots for a PtrFrameLayout. initView inflates the dots
 * and builds every animator once, using the drag distance read from resources. As the pull
 * changes, onUIPositionChange scrolls the header content toward its resting place. Refresh prepare
 * drops the dots from above, refresh begin starts endless pulsing, and reset or complete stops all
 * animators and restores the dots' scale. The animator fields are created in buildAnimation and
 * must exist before resetView or any callback runs.
 */
package com.calvonor.library.frame.view.pulltorefresh;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvonor.library.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class DotAnimationView extends FrameLayout implements PtrUIHandler {
    public ImageView mFirst;
    public ImageView mSecond;
    public ImageView mThird;
    public AnimatorSet mRefreshFirstAnimatorSet;
    public AnimatorSet mRefreshSecondAnimatorSet;
    public AnimatorSet mRefreshThirdAnimatorSet;
    public LinearLayout mHeaderView;
    /**
     * Pixel distance from the pull_to_refresh_view_height dimension; it sets the scroll range, the
     * drop height and part of the measured height.
     */
    public int mTotalDragDistance;
    public AnimatorSet mPullDownAnimatorSet;
    /**
     * Durations in milliseconds, read only when buildAnimation creates the animators.
     */
    public int mScaleAniTime = 300;
    public int mPullDownAniTime = 500;

    public DotAnimationView(Context context) {
        super(context);
        initView(null);
    }

    public DotAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public DotAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        Context context = getContext();
        // Inflating with this as root attaches the layout, so the lookups below search this view.
        View headerLayout=LayoutInflater.from(context).inflate(
                R.layout.dot_header_layout, this);

        mHeaderView=(LinearLayout)headerLayout.findViewById(R.id.header_view);
        mFirst = (ImageView)headerLayout.findViewById(R.id.first);
        mSecond=(ImageView)headerLayout.findViewById(R.id.second);
        mThird=(ImageView)headerLayout.findViewById(R.id.third);
        PtrLocalDisplay.init(context);
        mTotalDragDistance=getResources().getDimensionPixelOffset(R.dimen.pull_to_refresh_view_height);
        // Order matters: buildAnimation needs the dots and mTotalDragDistance set above, and
        // resetView needs the animator sets that buildAnimation creates.
        buildAnimation();
        resetView();
    }

    /**
     * set view height
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact height of drag distance plus image height plus vertical padding,
        // whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mTotalDragDistance
                +getResources().getDimensionPixelOffset(R.dimen.pull_to_refresh_img_height)
                + getPaddingBottom() + getPaddingTop(),
                MeasureSpec.EXACTLY));
    }

    /**
     * Installs the tension indicator on the given layout.
     */
    public void setUp(PtrFrameLayout pullDownView){
        pullDownView.setPtrIndicator(new HxTensionIndicator());
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        // The dots drop into place as the refresh is about to start.
        mPullDownAnimatorSet.start();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // First and third pulse in phase; the second set has its own start delay, so its pulse is
        // offset.
        mRefreshFirstAnimatorSet.start();
        mRefreshSecondAnimatorSet.start();
        mRefreshThirdAnimatorSet.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        resetView();
    }


    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Example: with a drag distance of 150 and the header pulled 60, the content scrolls to y
        // -90, which shifts it 90 down. At 150 it reaches 0. Past 150 the value would be negative,
        // so it is clamped at 0.
        int current = ptrIndicator.getCurrentPosY();
        int scrollYValue = mTotalDragDistance - current;
        if (scrollYValue >= 0) {
            mHeaderView.scrollTo(0, -scrollYValue);
        } else {
            mHeaderView.scrollTo(0, 0);
        }
    }

    private void buildAnimation() {
        mPullDownAnimatorSet = new AnimatorSet();
        mRefreshFirstAnimatorSet = new AnimatorSet();
        mRefreshSecondAnimatorSet = new AnimatorSet();
        mRefreshThirdAnimatorSet = new AnimatorSet();
        // Each dot falls from one drag distance above its place to its place. With 500 ms, the
        // third starts at once, the second after 50 ms and the first after 100 ms. The dots land
        // from right to left in the layout's order.
        ObjectAnimator pullDown = ObjectAnimator.ofFloat(mFirst, "translationY", -mTotalDragDistance, 0);
        pullDown.setInterpolator(new AccelerateDecelerateInterpolator());
        pullDown.setDuration(mPullDownAniTime);
        pullDown.setStartDelay(mPullDownAniTime / 5);
        ObjectAnimator pullDown2 = ObjectAnimator.ofFloat(mSecond, "translationY", -mTotalDragDistance, 0);
        pullDown2.setInterpolator(new AccelerateDecelerateInterpolator());
        pullDown2.setDuration(mPullDownAniTime);
        pullDown2.setStartDelay(mPullDownAniTime / 10);
        ObjectAnimator pullDown3 = ObjectAnimator.ofFloat(mThird, "translationY", -mTotalDragDistance, 0);
        pullDown3.setInterpolator(new AccelerateDecelerateInterpolator());
        pullDown3.setDuration(mPullDownAniTime);
        mPullDownAnimatorSet.playTogether(pullDown3, pullDown2, pullDown);

        // Scales 1.0 to 1.5 over the scale time, then back, repeating without end. This set never
        // finishes by itself and is stopped only by resetView.
        ObjectAnimator first_scaleX = ObjectAnimator.ofFloat(mFirst, "scaleX", 1.0F, 1.5f);
        first_scaleX.setDuration(mScaleAniTime);
        first_scaleX.setRepeatCount(ValueAnimator.INFINITE);
        first_scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator first_scaleY = ObjectAnimator.ofFloat(mFirst, "scaleY", 1.0F, 1.5f);
        first_scaleY.setDuration(mScaleAniTime);
        first_scaleY.setRepeatCount(ValueAnimator.INFINITE);
        first_scaleY.setRepeatMode(ValueAnimator.REVERSE);
        mRefreshFirstAnimatorSet.play(first_scaleX).with(first_scaleY);

        ObjectAnimator second_scaleX = ObjectAnimator.ofFloat(mSecond, "scaleX", 1.0F, 1.5f);
        second_scaleX.setDuration(mScaleAniTime);
        second_scaleX.setRepeatCount(ValueAnimator.INFINITE);
        second_scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator second_scaleY = ObjectAnimator.ofFloat(mSecond, "scaleY", 1.0F, 1.5f);
        second_scaleY.setDuration(mScaleAniTime);
        second_scaleY.setRepeatCount(ValueAnimator.INFINITE);
        second_scaleY.setRepeatMode(ValueAnimator.REVERSE);
        mRefreshSecondAnimatorSet.play(second_scaleX).with(second_scaleY);
        // A delay of one scale time puts the second dot half a cycle behind the others. With 300
        // ms it is large while they are small.
        mRefreshSecondAnimatorSet.setStartDelay(mScaleAniTime);

        ObjectAnimator third_scaleX = ObjectAnimator.ofFloat(mThird, "scaleX", 1.0F, 1.5f);
        third_scaleX.setDuration(mScaleAniTime);
        third_scaleX.setRepeatCount(ValueAnimator.INFINITE);
        third_scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        ObjectAnimator third_scaleY = ObjectAnimator.ofFloat(mThird, "scaleY", 1.0F, 1.5f);
        third_scaleY.setDuration(mScaleAniTime);
        third_scaleY.setRepeatCount(ValueAnimator.INFINITE);
        third_scaleY.setRepeatMode(ValueAnimator.REVERSE);
        mRefreshThirdAnimatorSet.play(third_scaleX).with(third_scaleY);
    }

    private void resetView() {
        // Only started sets are ended. The three pulse sets repeat forever, so ending them here is
        // the only way they stop.
        if (mPullDownAnimatorSet.isStarted()) {
            mPullDownAnimatorSet.end();
        }
        if (mRefreshFirstAnimatorSet.isStarted()) {
            mRefreshFirstAnimatorSet.end();
        }
        if (mRefreshSecondAnimatorSet.isStarted()) {
            mRefreshSecondAnimatorSet.end();
        }
        if (mRefreshThirdAnimatorSet.isStarted()) {
            mRefreshThirdAnimatorSet.end();
        }
        // After end, a reversing animation may stop at either 1.0 or 1.5. Setting scale to 1 makes
        // sure each dot is back at normal size.
        mFirst.setScaleX(1f);
        mFirst.setScaleY(1f);
        mSecond.setScaleX(1f);
        mSecond.setScaleY(1f);
        mThird.setScaleX(1f);
        mThird.setScaleY(1f);
    }

    public void setPullDownAniTime(int pullDownAniTime) {
        // Zero, negative and unchanged values are ignored, so the stored time stays positive.
        if (pullDownAniTime == mPullDownAniTime || pullDownAniTime <= 0) {
            return;
        }
        mPullDownAniTime = pullDownAniTime;
    }

    public void setScaleAniTime(int scaleAniTime) {
        // The same guard as above keeps the stored scale time positive.
        if (scaleAniTime == mScaleAniTime || scaleAniTime <= 0) {
            return;
        }
        mScaleAniTime = scaleAniTime;
    }
}
