/*
 * Plays a rocking rotation or a scale that springs from a given factor back to full size on a
 * view. Each method and the custom interpolator first asks the Robust PatchProxy whether a patch
 * handles the call, and returns early, or returns the patched value, when isSupported is true.
 */
package com.calvonor.content.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * desc   : 动画工具类
 */

public class AnimUtil {
    /**
     * Handed to every PatchProxy.proxy call in this class to decide whether a patch replaces the
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 摇一摇
     *
     * @param v
     */
    public static void shake(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 8168, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The angle is 0 plus -10 times the interpolated value, and CycleInterpolator(3) outputs
        // sin(6πt) between -1 and 1, so over 512 ms the view swings between -10 and +10 degrees
        // three times about its centre; v must be non-null.
        RotateAnimation rotate = new RotateAnimation(0f, -10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new CycleInterpolator(3));
        rotate.setDuration(512);
        v.startAnimation(rotate);
    }

    public static void scaleBounce(float val, View v) {
        if (PatchProxy.proxy(new Object[]{new Float(val), v}, null, changeQuickRedirect, true, 8169,
                new Class[]{float.class, View.class}, void.class).isSupported) {
            return;
        }
        // Uses a default duration of 1000 ms.
        scaleBounceWithDuration(val, v, 1000);
    }

    /**
     * 弹簧式
     *
     * @param val 从n 缩放到1
     */
    public static void scaleBounceWithDuration(float val, View v, long duration) {
        if (PatchProxy.proxy(new Object[]{new Float(val), v, new Long(duration)}, null, changeQuickRedirect, true, 8170,
                new Class[]{float.class, View.class, long.class}, void.class).isSupported) {
            return;
        }
        ScaleAnimation rotate = new ScaleAnimation(val, 1.0f, val, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new OvershootInterpolator(0.3f) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public float getInterpolation(float t) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(t)}, this, changeQuickRedirect, false,
                        8171, new Class[]{float.class}, float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                // 衰减正弦振荡，周期 0.3
                return (float) (Math.pow(2.0, -10.0f * t) * Math.sin((t - 0.075f) * 6.283185307179586 / 0.3f) + 1.0);
            }
        });
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setDuration(duration);
        v.startAnimation(rotate);
    }

}
