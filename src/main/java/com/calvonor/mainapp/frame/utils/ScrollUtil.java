/*
 * Jumps a RecyclerView to its first item, stopping any ongoing fling first so the fling does not
 * carry the list away again.
 */
package com.calvonor.mainapp.frame.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表回到顶部
 */
public class ScrollUtil {

    public static void scrollToTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }
}
