package com.calvonor.mainapp.business.publicbusiness.search;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The end of the results list asks the next page of the presenter that made the first one.
 */
class LoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {

    private final SearchMoreActivity activity;

    LoadMoreListener(SearchMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if ("goods_brand".equals(activity.searchType)) {
            activity.goodsBrandPresenter.loadMore();
        } else {
            activity.searchPresenter.loadMore();
        }
    }
}
