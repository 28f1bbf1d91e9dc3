package com.calvonor.mainapp.business.main.market;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * At the end of the list the next page of market positions is loaded for the current city.
 */
class LoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {

    private final MarketActivity activity;

    LoadMoreListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.positionPresenter.loadPositions(activity.pageIndex, activity.pageSize, activity.cityId);
    }
}
