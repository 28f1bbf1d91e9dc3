/*
 * Converts between dp, sp and pixels using the display's density or scaledDensity, rounding by
 * adding 0.5 before truncating. dp2px and dpToPx are other names for dip2px.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;

/**
 * dp / sp 与 px 的换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10dp at density 2.75 is 27.5, plus 0.5 truncates to 28px. This rounds half up
        // only for non-negative values, since the cast truncates toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
