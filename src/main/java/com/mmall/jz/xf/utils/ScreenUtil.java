package com.mmall.jz.xf.utils;

import android.content.Context;

/**
 * Size of the screen.
 */
public class ScreenUtil {

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
