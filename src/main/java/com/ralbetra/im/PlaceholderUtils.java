/*
 * Picks a placeholder color for a list position by cycling through a fixed array.
 */
package com.ralbetra.im;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片占位图：按位置轮流取几种浅色，相邻的图片占位颜色不同
 */
public class PlaceholderUtils {

    public static final int[] PLACEHOLDER_COLORS = {0xFFF5F6F7, 0xFFEFEFEF, 0xFFF2EEE9, 0xFFEDF0F2};

    public static Drawable getPlaceholderDrawable(int position) {
        // The position wraps over the four colors. For example, position 5 gives 5 % 4 = 1, the
        // second color, and position -6 gives 6 % 4 = 2.
        int index = Math.abs(position) % PLACEHOLDER_COLORS.length;
        return new ColorDrawable(PLACEHOLDER_COLORS[index]);
    }
}
