/*
 * Converts dp to pixels by passing the context and value to DensityUtils.dpToPx.
 */
package com.calvonor.library.utils;

import android.content.Context;

import com.calvonor.multimediacore.util.DensityUtils;

/**
 * dp to px.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
