package com.calvonor.mainapp.business.mine.shoppinglist;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The screen shows one goods item: reaching the end of the list loads it again, which also ends
 * the load-more.
 */
class GuidPriceLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    private final GuidPriceDetailsActivity activity;

    GuidPriceLoadMoreListener(GuidPriceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadProductDetails(activity.guidId);
    }
}
