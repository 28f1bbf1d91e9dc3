/*
 * Chooses the web cache directory once, at class load: a "webcache" folder under the app cache
 * directory, or under the JVM temp directory when no context exists yet.
 */
package com.ralbetra.lib.webcache.business.config;

import android.content.Context;

import com.mmall.jz.xf.XFoundation;

import java.io.File;

/**
 * Web缓存配置
 */
public class WebCacheConfig {

    /**
     * 网页缓存目录
     */
    public static String cacheDirPath = defaultCacheDir();

    public static String defaultCacheDir() {
        Context context = XFoundation.getContext();
        // A context set later does not change the path unless cacheDirPath is reassigned.
        if (context == null) {
            return new File(System.getProperty("java.io.tmpdir"), "webcache").getPath();
        }
        return new File(context.getCacheDir(), "webcache").getPath();
    }
}
