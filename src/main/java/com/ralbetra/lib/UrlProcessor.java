/*
 * Lazily created singleton that passes each link through UrlHelper's formatUrl before in-page
 * navigation.
 */
package com.ralbetra.lib;

/**
 * 网页内跳转前处理链接
 */
public class UrlProcessor {

    public static volatile UrlProcessor sInstance;

    /**
     * Double-checked locking on the volatile field lets only the first callers synchronize.
     */
    public static UrlProcessor getInstance() {
        if (sInstance == null) {
            synchronized (UrlProcessor.class) {
                if (sInstance == null) {
                    sInstance = new UrlProcessor();
                }
            }
        }
        return sInstance;
    }

    public String processUrl(String url) {
        return UrlHelper.getInstance().formatUrl(url);
    }
}
