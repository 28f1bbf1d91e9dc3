/*
 * Maps a page number to a load mode: page 1 refreshes, and every other value, even 0, loads more.
 */
package com.mmall.jz.xf.utils;

/**
 * 页面通用工具类
 */
public class PageUtil {
    public static final int PAGE_SIZE = 20;
    public static final int LOAD_MODE_REFRESH = 1;
    public static final int LOAD_MODE_LOADMORE = 2;

    /**
     * 第一页为刷新，其余为加载更多
     */
    public static int resolveLoadMode(int page) {
        return page == 1 ? LOAD_MODE_REFRESH : LOAD_MODE_LOADMORE;
    }
}
