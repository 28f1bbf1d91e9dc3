package com.calvonor.mainapp.business.main.classify;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * All directories arrive in one answer, so a load-more of the directory list only ends itself.
 */
class DirLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {
    private final ClassifyActivity activity;

    DirLoadMoreListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.dirList.loadMoreComplete();
    }
}
