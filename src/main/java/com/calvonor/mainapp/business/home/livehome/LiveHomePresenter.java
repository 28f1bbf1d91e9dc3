/*
 * Drives a LoadMoreView through LiveListRequest. refresh resets to page 1, and loadMore advances
 * the page before asking. Each answer either replaces the list (page 1) or appends to it, then
 * tells the view whether more pages remain.
 */
package com.calvonor.mainapp.business.home.livehome;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.mainapp.frame.presenter.live.LiveListRequest;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (10 rows) through the live broadcasts of the home's live tab; type is "true" for the
 * hottest and "false" for the newest, fixed for the presenter's life.
 */
public class LiveHomePresenter extends Presenter<LoadMoreView> {
    private final String type;
    private int pageNo = 1;
    private final int pageSize = 10;

    public LiveHomePresenter(Context context, LoadMoreView view, String type) {
        super(context, view);
        this.type = type;
    }

    public void refresh() {
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore() {
        // Advanced before the request goes out; a failure winds it back.
        pageNo++;
        request(pageNo);
    }

    private void request(final int requested) {
        // Cleared first so keys from an earlier request don't carry over.
        getmParams().clear();
        put("hot", type);
        put("pageNo", requested);
        put("pageSize", pageSize);
        LiveListRequest.request(mContext, mParams, LiveDetailBean.class, pageSize, new LiveListRequest.Listener<LiveDetailBean>() {
            @Override
            public void onPage(List<LiveDetailBean> lives, boolean hasMore) {
                // Checks the page this request asked for, not pageNo, which a later call may have
                // changed in the meantime.
                if (requested == 1) {
                    mvpView.showSearchResults(lives);
                    mvpView.finishRefresh();
                } else {
                    mvpView.appendSearchResults(lives);
                    mvpView.finishLoadMore();
                }
                mvpView.setHasLoadMore(hasMore);
            }

            @Override
            public void onFailed(boolean reached) {
                if (requested == 1) {
                    // A failed first page shows the error view; a failed later page keeps the rows
                    // already shown.
                    mvpView.showErrorView();
                    mvpView.finishRefresh();
                } else {
                    // Example: loadMore from page 2 asks for 3; if that fails, pageNo goes back to
                    // 2, so the next loadMore asks for 3 again.
                    pageNo = requested - 1;
                    mvpView.finishLoadMore();
                }
            }
        });
    }
}
