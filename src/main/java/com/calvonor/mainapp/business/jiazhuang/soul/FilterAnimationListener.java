package com.calvonor.mainapp.business.jiazhuang.soul;

import android.view.View;
import android.view.animation.Animation;

/**
 * While a filter panel pops in, the dim overlay behind it comes up with it.
 */
class FilterAnimationListener implements Animation.AnimationListener {

    private final JiaSoulActivity activity;

    FilterAnimationListener(JiaSoulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.warpView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
