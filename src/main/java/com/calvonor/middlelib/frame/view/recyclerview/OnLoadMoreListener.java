/*
 * A single-method callback that a list calls when it wants its next page.
 */
package com.calvonor.middlelib.frame.view.recyclerview;

/**
 * 列表滑到底部、需要加载下一页时回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
