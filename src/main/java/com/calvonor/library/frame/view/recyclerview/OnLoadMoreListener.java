/*
 * Single-method callback that is invoked when more items should be loaded.
 */
package com.calvonor.library.frame.view.recyclerview;

public interface OnLoadMoreListener {
    /**
     * 加载更多
     */
    void loadMore();
}
