package com.calvonor.search.frame.utils;

import android.content.Context;

/**
 * Converts dp to pixels for the search screens.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
