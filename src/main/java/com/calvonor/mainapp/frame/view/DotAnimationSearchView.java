/*
 * Pull-to-refresh header for PtrFrameLayout that shows three dots, which drop into place and then
 * pulse while refreshing, plus a search bar that can take their place. The constructors inflate
 * the layout, read the pull height and build all four animator sets once. The frame then drives
 * the header through PtrUIHandler. onUIRefreshPrepare shows the dots and starts the drop,
 * onUIPositionChange slides the header content with the pull, and onUIRefreshBegin starts the
 * pulsing. onUIReset and onUIRefreshComplete end everything and re-arm the drop for the next
 * round, while showSearchLayout swaps the dots for the search bar until the next prepare.
 */
package com.calvonor.mainapp.frame.view;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * header样式:三个点，带下拉及缩放动画，另含搜索栏
 * 
 */
public class DotAnimationSearchView extends FrameLayout implements PtrUIHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayout headerView;

    public ImageView firstDot;
    public ImageView secondDot;
    public ImageView thirdDot;
    public LinearLayout searchLayout;

    /**
     * Pull height in pixels, read from a dimension resource. It is the distance each dot drops
     * from, and also the pull position at which the header content stops following the finger.
     */
    public int pullHeight;

    /**
     * Set when the drop starts and cleared only by stopAnimations, so a second prepare in the same
     * round does not replay the drop.
     */
    public boolean pullAnimStarted;

    /**
     * Durations in milliseconds, read only when initAnimators builds the animators during
     * construction.
     */
    public int scaleAniTime = 300;
    public int pullDownAniTime = 500;

    // 下拉动画
    public AnimatorSet pullDownAnimator;

    /**
     * Endlessly repeating scale animations, one per dot, all started together by onUIRefreshBegin.
     */
    public AnimatorSet firstDotAnimator;
    public AnimatorSet secondDotAnimator;
    public AnimatorSet thirdDotAnimator;

    public DotAnimationSearchView(Context context) {
        super(context);
        initView(null);
    }

    public DotAnimationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public DotAnimationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 15476, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        Context ctx = getContext();
        // Inflating with this view as root attaches the layout to this FrameLayout, so the lookups
        // below search the inflated children.
        final View header = LayoutInflater.from(ctx).inflate(R.layout.layout_dot_header_search, this);
        headerView = (LinearLayout) header.findViewById(R.id.header_view);

        firstDot = (ImageView) header.findViewById(R.id.first);
        secondDot = (ImageView) header.findViewById(R.id.second);
        thirdDot = (ImageView) header.findViewById(R.id.third);
        searchLayout = (LinearLayout) header.findViewById(R.id.ll_search);

        PtrLocalDisplay.init(ctx);

        pullHeight = getResources().getDimensionPixelOffset(R.dimen.pull_to_refresh_view_height);

        // Must run after the dot views and pullHeight are set, because the animators bind to those
        // views and use pullHeight as their start offset.
        initAnimators();

        // No animator has started yet, so this only sets the idle state, with pullAnimStarted
        // false.
        stopAnimations();
    }

    private void initAnimators() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15478, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        pullDownAnimator = new AnimatorSet();
        // Each dot moves from pullHeight pixels above its place back to translation 0, so it drops
        // in.
        ObjectAnimator firstDotPullAnimator = ObjectAnimator.ofFloat(firstDot, "translationY", -pullHeight, 0);
        firstDotPullAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        firstDotPullAnimator.setDuration(pullDownAniTime);
        firstDotPullAnimator.setStartDelay(pullDownAniTime / 5);
        ObjectAnimator secondDotPullAnimator = ObjectAnimator.ofFloat(secondDot, "translationY", -pullHeight, 0);
        secondDotPullAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        secondDotPullAnimator.setDuration(pullDownAniTime);
        secondDotPullAnimator.setStartDelay(pullDownAniTime / 10);
        ObjectAnimator thirdDotPullAnimator = ObjectAnimator.ofFloat(thirdDot, "translationY", -pullHeight, 0);
        thirdDotPullAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        thirdDotPullAnimator.setDuration(pullDownAniTime);
        // With the default 500 ms, the third dot starts at once, the second after 50 ms (500/10)
        // and the first after 100 ms (500/5). The dots therefore land in third, second, first
        // order, and the set ends after 600 ms.
        pullDownAnimator.playTogether(thirdDotPullAnimator, secondDotPullAnimator, firstDotPullAnimator);

        firstDotAnimator = new AnimatorSet();
        // Each dot pulses between normal size and 1.5 times its size, 300 ms per half-cycle,
        // reversing until the set is ended.
        ObjectAnimator firstDotScaleXAnimator = ObjectAnimator.ofFloat(firstDot, "scaleX", 1f, 1.5f);
        firstDotScaleXAnimator.setDuration(scaleAniTime);
        firstDotScaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstDotScaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator firstDotScaleYAnimator = ObjectAnimator.ofFloat(firstDot, "scaleY", 1f, 1.5f);
        firstDotScaleYAnimator.setDuration(scaleAniTime);
        firstDotScaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstDotScaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        firstDotAnimator.play(firstDotScaleXAnimator).with(firstDotScaleYAnimator);

        secondDotAnimator = new AnimatorSet();
        ObjectAnimator secondDotScaleXAnimator = ObjectAnimator.ofFloat(secondDot, "scaleX", 1f, 1.5f);
        secondDotScaleXAnimator.setDuration(scaleAniTime);
        secondDotScaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondDotScaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator secondDotScaleYAnimator = ObjectAnimator.ofFloat(secondDot, "scaleY", 1f, 1.5f);
        secondDotScaleYAnimator.setDuration(scaleAniTime);
        secondDotScaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondDotScaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        secondDotAnimator.play(secondDotScaleXAnimator).with(secondDotScaleYAnimator);
        // Delaying the second dot by one half-cycle puts it out of phase: it grows from 300 to 600
        // ms while the first and third dots shrink back.
        secondDotAnimator.setStartDelay(scaleAniTime);

        thirdDotAnimator = new AnimatorSet();
        ObjectAnimator thirdDotScaleXAnimator = ObjectAnimator.ofFloat(thirdDot, "scaleX", 1f, 1.5f);
        thirdDotScaleXAnimator.setDuration(scaleAniTime);
        thirdDotScaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        thirdDotScaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator thirdDotScaleYAnimator = ObjectAnimator.ofFloat(thirdDot, "scaleY", 1f, 1.5f);
        thirdDotScaleYAnimator.setDuration(scaleAniTime);
        thirdDotScaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        thirdDotScaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        thirdDotAnimator.play(thirdDotScaleXAnimator).with(thirdDotScaleYAnimator);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 15480, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }

        // Undoes showSearchLayout(): the dots show and the search bar hides. pullAnimStarted is
        // cleared only in stopAnimations, on reset or refresh complete.
        headerView.setVisibility(View.VISIBLE);

        // 下拉动画只在每轮刷新中启动一次
        if (!pullAnimStarted) {
            pullDownAnimator.start();
            pullAnimStarted = true;
        }
        searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 15479, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }

        stopAnimations();
    }

    private void stopAnimations() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15477, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only sets that have started are ended. end() jumps a set to its final values, so a drop
        // cut short leaves the dots at translation 0.
        if (pullDownAnimator.isStarted()) {
            pullDownAnimator.end();
        }
        if (firstDotAnimator.isStarted()) {
            firstDotAnimator.end();
        }
        if (secondDotAnimator.isStarted()) {
            secondDotAnimator.end();
        }
        if (thirdDotAnimator.isStarted()) {
            thirdDotAnimator.end();
        }

        // Re-arms the drop so the next onUIRefreshPrepare plays it again.
        pullAnimStarted = false;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 15481, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }

        // The second dot's delay belongs to its own set, so starting all three sets at once keeps
        // the phase offset.
        firstDotAnimator.start();
        secondDotAnimator.start();
        thirdDotAnimator.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 15482, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        stopAnimations();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), new Byte(status), ptrIndicator}, this, changeQuickRedirect, false, 15483, new Class[]{PtrFrameLayout.class, boolean.class, byte.class, PtrIndicator.class}, Void.TYPE).isSupported) {
            return;
        }
        int currentPos = ptrIndicator.getCurrentPosY();
        // Example: pullHeight 120 and position 40 give interval 80 and scrollTo(0, -80), drawing
        // headerView's content 80 px lower. At a position of 120 or more, the scroll stays at 0.
        int interval = pullHeight - currentPos;
        if (interval >= 0) {
            headerView.scrollTo(0, -interval);
        } else {
            headerView.scrollTo(0, 0);
        }
    }

    public void setPullDownAniTime(int pullDownAniTime) {
        // Ignores zero, negative and unchanged values. It only stores the field, so the animators
        // built in the constructor keep the durations they were given.
        if (pullDownAniTime != this.pullDownAniTime && pullDownAniTime > 0) {
            this.pullDownAniTime = pullDownAniTime;
        }
    }

    public void setScaleAniTime(int scaleAniTime) {
        // Same rule as setPullDownAniTime: only a positive value that differs from the current one
        // is stored.
        if (scaleAniTime != this.scaleAniTime && scaleAniTime > 0) {
            this.scaleAniTime = scaleAniTime;
        }
    }

    /**
     * Hides the dot row and shows the search bar. The next onUIRefreshPrepare reverses this.
     */
    public void showSearchLayout(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 15484, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        headerView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
    }
}
