package com.mmall.jz.repository.framework.statistics;

import android.os.Build;

import com.mmall.jz.xf.BuildConfig;

/**
 * Fixed facts about the app and device sent with statistics and requests.
 */
public class StatConstData {
    public static final String APP_VERSION = BuildConfig.VERSION_NAME.replace("_xf", "");
    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static String appVersion = APP_VERSION;
    public static String osVersion = OS_VERSION;
    public static String model = Build.MODEL;
    public static String mark = Build.MANUFACTURER;
    /**
     * Distribution channel; the application sets it at start-up.
     */
    public static String channel = "official";
}
