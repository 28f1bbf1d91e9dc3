package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.listener;

import androidx.annotation.NonNull;

import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshLayout;

/**
 * Pulled down far enough (refresh) or pulled up at the end of the content (load more).
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
