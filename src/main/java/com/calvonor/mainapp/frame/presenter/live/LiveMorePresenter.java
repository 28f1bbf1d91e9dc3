/*
 * Pages through live broadcasts of one type and status, 10 at a time, using LiveListRequest:
 * refresh restarts at page 1, and loadMore advances pageNo before asking. The callback keeps the
 * page each request asked for, chooses between refresh and append, and rolls pageNo back when a
 * later page fails.
 */
package com.calvonor.mainapp.frame.presenter.live;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.mainapp.frame.presenter.common.ListDataCallback;

import java.util.List;

/**
 * Pages (10 rows) through the live broadcasts of a type and status.
 */
public class LiveMorePresenter extends Presenter<ListDataCallback<LiveDetailBean>> {
    public int pageNo = 1;
    public int pageSize = 10;

    public LiveMorePresenter(Context context, ListDataCallback<LiveDetailBean> callback) {
        super(context, callback);
    }

    public void refresh(int liveType, int liveStatus) {
        pageNo = 1;
        request(liveType, liveStatus, pageNo);
    }

    public void loadMore(int liveType, int liveStatus) {
        pageNo++;
        request(liveType, liveStatus, pageNo);
    }

    /**
     * requested is final so the callback knows which page it answers, even if pageNo has changed
     * since.
     */
    private void request(int liveType, int liveStatus, final int requested) {
        getmParams().clear();
        put("type", liveType);
        put("status", liveStatus);
        put("pageNo", requested);
        put("pageSize", pageSize);
        LiveListRequest.request(mContext, mParams, LiveDetailBean.class, pageSize, new LiveListRequest.Listener<LiveDetailBean>() {
            @Override
            public void onPage(List<LiveDetailBean> lives, boolean hasMore) {
                if (requested == 1) {
                    mvpView.onRefreshData(lives);
                } else {
                    mvpView.onLoadMoreData(lives);
                }
                mvpView.onHasMore(hasMore);
                mvpView.onRequestFinished();
            }

            @Override
            public void onFailed(boolean reached) {
                // The advance is undone only for a later page, and only if no newer call has moved
                // pageNo: page 3 failing sets pageNo back to 2, so the next loadMore asks for 3
                // again.
                if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                if (reached) {
                    mvpView.onRequestFailed();
                } else {
                    mvpView.onRequestError();
                }
                // Called after either failure report, as it is after a page.
                mvpView.onRequestFinished();
            }
        });
    }
}
