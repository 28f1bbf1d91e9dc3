package com.mmall.jz.xf.common;

import android.Manifest;

import com.mmall.jz.xf.BuildConfig;
import com.mmall.jz.xf.utils.LogUtil;

/**
 * Settings shared by the framework.
 */
public class Constant {
    /**
     * Lowest LogUtil level that is printed: everything in debug builds, warnings and errors
     * otherwise.
     */
    public static int logLevel = BuildConfig.DEBUG ? LogUtil.LEVEL_DEBUG : LogUtil.LEVEL_WARN;

    /**
     * Permissions the message list needs before it reads the stored conversations.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
