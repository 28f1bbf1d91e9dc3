/*
 * Scrolls a RecyclerView back to its first item, either instantly or animated, and ignores null or
 * empty lists.
 */
package com.mmall.jz.xf.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recycler view 工具
 */

public class RecyclerViewUtil {

    public static final int SCROLL_THRESHOLD = 10;

    /**
     * 滚动到第一条
     * @param rv 当前列表
     */
    public static void scrollToTop(RecyclerView rv) {
        if (rv==null || rv.getChildCount()==0) {
            return;
        }
        rv.scrollToPosition(0);
    }

    /**
     * 平滑滚动到第一条
     * @param rv 当前列表
     */
    public static void smoothScrollToTop(RecyclerView rv) {
        if (rv==null || rv.getChildCount()==0) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // When the first visible item lies beyond position 10, the list first jumps to
            // position 10, so the smooth scroll animates through about ten items instead of the
            // whole list. Other layout managers animate from wherever they are.
            if (((LinearLayoutManager) lm).findFirstVisibleItemPosition() > SCROLL_THRESHOLD) {
                rv.scrollToPosition(SCROLL_THRESHOLD);
            }
        }
        rv.smoothScrollToPosition(0);
    }
}
