package com.calvonor.library.utils;

import android.content.Context;

/**
 * Text sizes that follow the screen width.
 */
public class DisplayUtils {
    private static final float DESIGN_WIDTH_DP = 375f;

    /**
     * A text size (sp, for TextView.setTextSize) for a size given on the 375dp-wide design, scaled
     * to this screen's width.
     */
    public static float scaleTextSize(Context context, float designSize) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        return designSize * widthDp / DESIGN_WIDTH_DP;
    }
}
