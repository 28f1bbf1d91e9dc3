package com.calvonor.mainapp.business.box.dialog;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends the room info panel's slide-down: once the animation is over the panel is hidden.
 */
class PanelAnimationListener implements Animation.AnimationListener {

    private final RoomInfoActivity activity;

    PanelAnimationListener(RoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
