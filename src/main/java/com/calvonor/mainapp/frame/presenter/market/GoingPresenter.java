/*
 * Shows the going-on flash sales (status 1) through the Going callbacks of FlashBuyListView, using
 * the paging of FlashSalePagePresenter.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.market.ListResourceBean;

import java.util.List;

/**
 * Pages through the flash sales going on in a city.
 */
public class GoingPresenter extends FlashSalePagePresenter {

    public GoingPresenter(Context context, FlashBuyListView<ListResourceBean> view) {
        super(context, view, 1);
    }

    @Override
    void onPage(List<ListResourceBean> list, boolean firstPage, boolean hasMore) {
        // A first page replaces the list; a later page is appended and its load-more is marked
        // complete.
        if (firstPage) {
            mvpView.onGoingListRefresh(list);
        } else {
            mvpView.onGoingListLoadMore(list);
            mvpView.onGoingLoadMoreComplete();
        }
        mvpView.setGoingHasMore(hasMore);
    }

    @Override
    void onFailed(boolean firstPage) {
        // A failed first page gets no failure call, only the onGoingRequestFinished that follows.
        if (!firstPage) mvpView.onGoingLoadMoreFailed();
    }

    @Override
    void onFinished() {
        mvpView.onGoingRequestFinished();
    }
}
