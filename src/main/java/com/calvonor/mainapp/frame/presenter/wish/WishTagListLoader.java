/*
 * Pages through the user's wish folders for a load-more list: refresh restarts at page 1 and
 * loadMore moves pageNo on, and both then call request, which posts the page number and size with
 * tagId and isInTag set to 0. A reply asked for as page 1 replaces the list; a reply for any other
 * page is appended. Both then set hasMore from whether a full page came back. pageNo is shared
 * between the calls and their callbacks, and a failed later page steps it back.
 */
package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (20 rows) through the user's wish folders.
 */
public class WishTagListLoader extends Presenter<LoadMoreView<WishTagBean>> {
    public int pageNo = 1;
    /**
     * Rows asked for per page; also the bar for hasMore, e.g. 20 rows back gives true and 19 gives
     * false.
     */
    public int pageSize = 20;

    /**
     * The raw view is cast unchecked and assumed to take WishTagBean rows.
     */
    @SuppressWarnings("unchecked")
    public WishTagListLoader(Context context, LoadMoreView view) {
        super(context, (LoadMoreView<WishTagBean>) view);
    }

    public void refresh() {
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore() {
        // Moved on before the request is sent; onError steps it back if this page fails.
        pageNo++;
        request(pageNo);
    }

    /**
     * requested is captured, so each callback knows which page it answers even after pageNo has
     * changed.
     */
    private void request(final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        put("tagId", 0);
        put("isInTag", 0);
        new HttpJsonRequest<WishTagBean>(mContext)
                .setUrl(HttpConstants.listWillingTagUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(WishTagBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<WishTagBean> list = ResponseReader.list(data, WishTagBean.class);
                        if (requested == 1) {
                            mvpView.onRefreshSuccess(list);
                        } else {
                            mvpView.onLoadMoreSuccess(list);
                            mvpView.onLoadMoreComplete();
                        }
                        mvpView.onHasMore(list.size() >= pageSize);
                        mvpView.onRequestFinish();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Steps back only if no newer loadMore has moved pageNo on; e.g. page 3
                        // fails with pageNo still 3, so pageNo becomes 2 and the next loadMore
                        // asks for 3 again.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        // Only a further page ends the load-more state; a failed page 1 just
                        // reports the failure.
                        if (requested > 1) mvpView.onLoadMoreComplete();
                        mvpView.onRequestFailed();
                        mvpView.onRequestFinish();
                    }
                }).execute();
    }
}
