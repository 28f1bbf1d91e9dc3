/*
 * Plays a bounce on any view by shrinking and fading it to half and then restoring it; a Robust
 * hot patch can replace the animation.
 */
package com.calvonor.content.app.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HxAnimationUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void playBounceAnimation(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6497, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // All three properties run together from 1.0 to 0.5 and back to 1.0 over 500 ms; the
        // overshoot interpolator carries the end slightly past 1.0 before it settles.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f, 1.0f), PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.5f, 1.0f));
        ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
        ofPropertyValuesHolder.setDuration(500L);
        ofPropertyValuesHolder.start();
    }
}
