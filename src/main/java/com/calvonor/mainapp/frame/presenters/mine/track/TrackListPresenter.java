/*
 * Loads a paged browsing-history list into a generic list view. refresh resets to page 1 and
 * replaces the view's data, while loadMore keeps the current page and appends. Both go through
 * requestTrackList, which sends the page number and size plus the fields of an optional cursor
 * bean. pageNo advances only when a page returns items. isRefresh is set before each request and
 * read in the callbacks to choose setData or addData and loadError or loadMoreError, so
 * overlapping calls share that flag.
 */
package com.calvonor.mainapp.frame.presenters.mine.track;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.mine.track.TrackBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class TrackListPresenter extends Presenter<IListMvpView> {

    /**
     * Page to request next; it starts at 1 and grows by one after each non-empty response.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Read when the response arrives, not when the request is made.
     */
    public boolean isRefresh = true;

    public TrackListPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }

    public void refresh(TrackBean next) {
        isRefresh = true;
        pageNo = 1;
        requestTrackList(next);
    }

    public void loadMore(TrackBean next) {
        isRefresh = false;
        requestTrackList(next);
    }

    private void requestTrackList(TrackBean next) {
        getmParams().clear();
        // Without a cursor bean, only pageNo and pageSize are sent.
        if (null != next) {
            put("pageDate", next.getPage_date());
            put("pageInfo", next.getPage_info());
            put("pageId", next.getPage_id());
            put("pageTitle", next.getPage_title());
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);

        HttpRequest request =
                new HttpJsonRequest<>(mContext)
                        .setNeedLogin(true)
                        .usePost()
                        .setParams(mParams)
                        .setUrl(HttpConstants.footPointListUrl)
                        .setResponseClass(TrackBean.class)
                        .setCallback(new UserCallback() {
                            @Override
                            public void onFailure(ResponseData result) {
                                // refreshComplete is called on every outcome, before the error is
                                // reported.
                                mvpView.refreshComplete();
                                if (isRefresh) {
                                    mvpView.loadError();
                                } else {
                                    mvpView.loadMoreError();
                                }
                            }

                            @Override
                            public void onSuccess(ResponseData data) {
                                mvpView.refreshComplete();
                                // Requires non-null data, a set success flag and code "200";
                                // otherwise the error branch below runs.
                                if (data != null && data.success && TextUtils.equals(data.code, "200")) {
                                    // Unchecked cast, relying on data.data holding a list of
                                    // TrackBean as set by setResponseClass above.
                                    List<TrackBean> beans = (List<TrackBean>) data.data;
                                    if (isRefresh) {
                                        mvpView.setData(beans);
                                    } else {
                                        mvpView.addData(beans);
                                    }
                                    // A null list counts as size 0. Starting at pageNo 1, a
                                    // refresh returning 20 items calls loadMoreComplete(true) and
                                    // sets pageNo to 2. A later loadMore returning no items calls
                                    // loadMoreComplete(false) and leaves pageNo at 2, so the same
                                    // page is asked for again.
                                    int size = (null == beans ? 0 : beans.size());
                                    mvpView.loadMoreComplete(size > 0);
                                    // 有数据时才翻到下一页
                                    if (size > 0) {
                                        pageNo++;
                                    }
                                } else {
                                    if (isRefresh) {
                                        mvpView.loadError();
                                    } else {
                                        mvpView.loadMoreError();
                                    }
                                }
                            }
                        });
        request.execute();
    }

    /**
     * Listener for a track being added or removed, with isAdded telling which; nothing in this
     * class calls it.
     */
    public interface TrackListener {
        void onTrackChanged(TrackBean track, boolean isAdded);
    }
}
