package com.calvonor.multimediacore.util;

import android.content.Context;

public class DensityUtils {
    /**
     * 根据手机的分辨率从dp单位转成为px
     *
     * @param context Context
     * @param dpValue float 待处理的数值
     * @return int
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for non-negative values. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px单位转理为dp
     *
     * @param context Context
     * @param pxValue float 待处理的数值
     * @return int
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp的单位转成为px
     *
     * @param context Context
     * @param spValue float 待处理的数值
     * @return int
     */
    public static int spToPx(Context context, int spValue) {
        // This uses scaledDensity, so the result follows the user's font size setting as well as
        // screen density.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
