/*
 * Pages through live broadcasts, 10 at a time, filtered by category and sorted, using
 * LiveListRequest and reporting to a LoadMoreView. requestFirstPage restarts at page 1, and
 * requestNextPage advances pageNo first. The callback shows or appends the rows, sets has-more and
 * always ends with onRefreshDone.
 */
package com.calvonor.mainapp.frame.presenter.live;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (10 rows) through the live broadcasts with a filter category and a sort (-1: none).
 */
public class LivePresenter extends Presenter<LoadMoreView<LiveDetailBean>> {
    public int pageNo = 1;
    public int pageSize = 10;

    public LivePresenter(Context context, LoadMoreView<LiveDetailBean> view) {
        super(context, view);
    }

    public void requestFirstPage(int filterType, int sortType) {
        pageNo = 1;
        request(filterType, sortType, pageNo);
    }

    public void requestNextPage(int filterType, int sortType) {
        pageNo++;
        request(filterType, sortType, pageNo);
    }

    private void request(int filterType, int sortType, final int requested) {
        getmParams().clear();
        // -1 leaves the parameter out entirely, e.g. filterType 4 with sortType -1 sends
        // categoryId 4 and no sort.
        if (filterType != -1) put("categoryId", filterType);
        if (sortType != -1) put("sort", sortType);
        put("pageNo", requested);
        put("pageSize", pageSize);
        LiveListRequest.request(mContext, mParams, LiveDetailBean.class, pageSize, new LiveListRequest.Listener<LiveDetailBean>() {
            @Override
            public void onPage(List<LiveDetailBean> lives, boolean hasMore) {
                // Page 1 replaces the shown list; any later page is appended.
                if (requested == 1) {
                    mvpView.showLiveList(lives);
                } else {
                    mvpView.appendLiveList(lives);
                }
                mvpView.setHasMore(hasMore);
                mvpView.onRefreshDone();
            }

            @Override
            public void onFailed(boolean reached) {
                // A failed later page returns pageNo to the one before, unless a newer request has
                // already moved it, so a retry asks for the same page.
                if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                if (reached) {
                    mvpView.onRequestFailed();
                } else {
                    mvpView.onLoadFailure();
                }
                mvpView.onRefreshDone();
            }
        });
    }
}
