/*
 * Screen size and heights derived from it, in pixels, all computed once when the class loads;
 * several fields are aliases holding the same value.
 */
package com.calvonor.middlelib.frame.constants;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸（像素），类加载时从系统的 DisplayMetrics 读出
 */
public class ScreenConstants {

    /**
     * Resources.getSystem() gives the display metrics without any Context; nothing here refreshes
     * the values afterwards, e.g. after rotation.
     */
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static int screenWidth = METRICS.widthPixels;
    public static int screenHeight = METRICS.heightPixels;
    public static int SCREEN_WIDTH = screenWidth;
    public static int SCREEN_W = screenWidth;
    public static int SCREEN_HEIGHT = screenHeight;

    /**
     * 标题栏高度：45dp
     */
    public static int TITLE_HEIGHT = (int) (45 * METRICS.density + 0.5f);
    /**
     * Same as TITLE_HEIGHT: 45dp at density 3 gives (int)(135 + 0.5) = 135 pixels, the 0.5
     * rounding to nearest.
     */
    public static int TITLE_BAR_HEIGHT = TITLE_HEIGHT;
    public static int titleHeight = TITLE_HEIGHT;

    /**
     * 顶部大图区域的高度（屏宽的一半）：列表滑过这么多时标题栏完全不透明
     */
    public static int LAYOUT_HEIGHT = screenWidth / 2;
    /**
     * Same as LAYOUT_HEIGHT, e.g. 540 on a 1080-pixel-wide screen.
     */
    public static int TITLE_SCROLLED_HEIGHT = LAYOUT_HEIGHT;
}
