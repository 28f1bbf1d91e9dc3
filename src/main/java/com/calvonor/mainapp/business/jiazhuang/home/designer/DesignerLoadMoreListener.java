package com.calvonor.mainapp.business.jiazhuang.home.designer;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The next page of designers at the end of the list.
 */
class DesignerLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {

    private final JzDesignerListActivity activity;

    DesignerLoadMoreListener(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.filterPresenter.loadMore();
    }
}
