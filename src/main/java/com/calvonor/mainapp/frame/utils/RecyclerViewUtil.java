/*
 * Scrolls a RecyclerView back to its top and estimates how far it has scrolled, with branches for
 * LinearLayoutManager and StaggeredGridLayoutManager. scrollToTop first jumps to position
 * SCROLL_THRESHOLD when the list is far down, so the final smooth scroll only animates a few
 * items. getScrollOffset treats every item as having the first visible item's height.
 */
package com.calvonor.mainapp.frame.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Describe: recyclerview工具类
 */
public class RecyclerViewUtil {

    public static final int SCROLL_THRESHOLD = 10;//recyclerview 回顶部 分段滚动

    /**
    * 滚动到顶部(超过SCROLL_THRESHOLD时先跳到SCROLL_THRESHOLD再滚动到顶部)
    **/
    public static void scrollToTop(final RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // For example, with first visible position 50 the list jumps to 10, and the smooth
            // scroll at the end then animates from 10 to 0; at 10 or below there is no jump.
            if (pos > SCROLL_THRESHOLD) {
                recyclerView.scrollToPosition(SCROLL_THRESHOLD);
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firstPos = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPositions(null);
            if (firstPos != null && firstPos.length > 0) {
                if (firstPos[0] > SCROLL_THRESHOLD) {
                    recyclerView.scrollToPosition(SCROLL_THRESHOLD);
                    // For staggered grids, after 100 ms it smooth scrolls to position 2, and 250
                    // ms later it snaps to 0. The return skips the final smooth scroll.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(2);
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.scrollToPosition(0);
                                }
                            }, 250);
                        }
                    }, 100);
                    return;
                }
            }
        }
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 获取RecyclerView滚动的高度
     *
     * @param recyclerView
     * @return
     */
    public static int getScrollOffset(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            View item = ((LinearLayoutManager) layoutManager).findViewByPosition(pos);
            if (item != null) {
                // For example, position 3, height 200 and top -50 give 600 + 50 = 650. Other
                // layout managers, or a missing view, give 0.
                return pos * item.getHeight() - item.getTop();
            }
        }
        return 0;
    }
}
