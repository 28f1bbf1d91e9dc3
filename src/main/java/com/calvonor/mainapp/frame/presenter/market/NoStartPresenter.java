/*
 * Routes the paging callbacks of FlashSalePagePresenter to the view's not-started list calls. The
 * constant 2 is passed to the base constructor.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.market.ListResourceBean;

import java.util.List;

/**
 * Pages through the flash sales of a city that have not started yet.
 */
public class NoStartPresenter extends FlashSalePagePresenter {

    public NoStartPresenter(Context context, FlashBuyListView<ListResourceBean> view) {
        super(context, view, 2);
    }

    /**
     * The first page replaces the list. A later page is appended and then ends the load-more
     * state. In both cases hasMore is updated afterwards.
     */
    @Override
    void onPage(List<ListResourceBean> list, boolean firstPage, boolean hasMore) {
        if (firstPage) {
            mvpView.onNoStartListRefresh(list);
        } else {
            mvpView.onNoStartListLoadMore(list);
            mvpView.onNoStartLoadMoreComplete();
        }
        mvpView.setNoStartHasMore(hasMore);
    }

    /**
     * A failed first page reports nothing here, and only onFinished is called for it. A failed
     * later page resets the load-more state.
     */
    @Override
    void onFailed(boolean firstPage) {
        if (!firstPage) mvpView.onNoStartLoadMoreFailed();
    }

    @Override
    void onFinished() {
        mvpView.onNoStartRequestFinished();
    }
}
