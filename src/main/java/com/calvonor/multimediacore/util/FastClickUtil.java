/*
 * Detects fast taps by comparing the current wall-clock time with timestamps kept in static fields
 * that every caller in the process shares.
 */
package com.calvonor.multimediacore.util;

/**
 * <p>
 * 功能简述：防止快速点击
 */
public class FastClickUtil {
    public static final int CLICK_INTERVAL = 500;
    public static final int TAG_CLICK_INTERVAL = 800;
    public static long lastClickTime;
    public static long lastTagClickTime;
    public static long lastCheckTime;
    public static String lastClickTag;

    /**
     * 判断是否为快速点击
     *
     * @return 是否是快速点击
     */
    public static boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        // A tap less than 500 ms after the last recorded one counts as fast, and both timestamps
        // are then reset to now, so a steady run of taps keeps reporting fast.
        boolean isFastClick = nowTime - lastClickTime < CLICK_INTERVAL;
        lastClickTime = nowTime;
        lastCheckTime = nowTime;
        return isFastClick;
    }

    /**
     * 记录本次点击时间，始终返回false
     *
     * @return 是否是快速点击
     */
    public static boolean isFastDoubleClick() {
        long newTime = System.currentTimeMillis();
        boolean isFastClick = newTime - lastCheckTime < CLICK_INTERVAL;
        // Only lastClickTime is updated, so an isFastClick call within 500 ms after this one
        // reports a fast click.
        lastClickTime = newTime;
        return false;
    }

    /**
     * 通过tag判断是否为快速点击，当tag与前一个tag相同时，两次点击时间不大于设定值，表示为快速点击
     *
     * @param tag 点击事件的TAG
     * @return 是否为快速点击
     */
    public static boolean isFastClickForTag(String tag) {
        long newTime = System.currentTimeMillis();
        boolean isFastClick = newTime - lastTagClickTime <= TAG_CLICK_INTERVAL;
        lastTagClickTime = newTime;
        // The tag must not be null. The first call, or any change of tag, is never fast, and the
        // 800 ms window is inclusive.
        if (!tag.equals(lastClickTag)) {
            isFastClick = false;
            lastClickTag = tag;
        }
        return isFastClick;
    }
}
