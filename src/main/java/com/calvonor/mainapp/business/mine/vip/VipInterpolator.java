package com.calvonor.mainapp.business.mine.vip;

import android.view.animation.Interpolator;

/**
 * Curve of the falling growth bean: it starts slowly and speeds up, like something dropped.
 */
public class VipInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
