/*
 * Converts dp to pixels using the system density; for example, 3dp at density 1.5 gives 4.5 + 0.5,
 * truncated to 5.
 */
package com.calvonor.mainapp.frame.view.bannerview;

import android.content.res.Resources;

/**
 * 轮播控件的尺寸换算。
 */
public class MZBannerView {

    /**
     * dp 换成像素（按屏幕密度，四舍五入）
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
