package com.calvonor.mainapp.business.jiazhuang.appointment;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The designers come in one request; reaching the end of the list loads them again.
 */
class LoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {

    private final CommonAppintmentActivity activity;

    LoadMoreListener(CommonAppintmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadDesigners();
    }
}
