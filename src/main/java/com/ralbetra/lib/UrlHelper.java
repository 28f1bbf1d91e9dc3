/*
 * Normalizes link strings through a singleton: trims spaces and adds https when the link has no
 * scheme.
 */
package com.ralbetra.lib;

import android.text.TextUtils;

/**
 * 链接整理：去掉首尾空白，补全缺少的协议
 */
public class UrlHelper {

    public static volatile UrlHelper sInstance;

    public static UrlHelper getInstance() {
        if (sInstance == null) {
            synchronized (UrlHelper.class) {
                if (sInstance == null) {
                    sInstance = new UrlHelper();
                }
            }
        }
        return sInstance;
    }

    public String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result = url.trim();
        if (result.startsWith("//")) {
            return "https:" + result;
        }
        if (!result.contains("://") && !result.startsWith("javascript:") && !result.startsWith("file:")) {
            return "https://" + result;
        }
        return result;
    }
}
