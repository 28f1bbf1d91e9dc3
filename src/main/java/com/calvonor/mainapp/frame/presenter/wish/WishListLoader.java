/*
 * Keeps a page counter and requests one page of wish items at a time from listUrl, which
 * WishDetailLoader overrides. Each page answer is read as a list of WishListBean. The first page
 * and later pages are announced through different callback methods, and every page outcome ends
 * with the two finish callbacks. load also starts a separate one-row folder query, whose answer is
 * handled on its own.
 */
package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;

import java.util.List;

/**
 * Pages (20 rows) through the user's wish list items (tagId 0: all items). load also tells
 * whether the user has any wish folder (onFolderChecked).
 */
public class WishListLoader extends Presenter<WishListCallback> {
    /**
     * The page last requested, starting at 1. loadNextPage raises it before the request, and a
     * failed next page lowers it again.
     */
    public int pageNo = 1;
    /**
     * Rows asked for per page; this is also the threshold for hasMore.
     */
    public int pageSize = 20;

    public WishListLoader(Context context, WishListCallback callback) {
        super(context, callback);
    }

    String listUrl() {
        return HttpConstants.listWillingObjUrl;
    }

    public void load(long tagId) {
        loadFirstPage(tagId);
        checkFolders();
    }

    public void loadMore(long tagId) {
        loadNextPage(tagId);
    }

    public void loadFirstPage(long tagId) {
        pageNo = 1;
        request(tagId, pageNo);
    }

    public void loadNextPage(long tagId) {
        pageNo++;
        request(tagId, pageNo);
    }

    private void request(long tagId, final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        put("objType", 0);
        put("tagId", tagId);
        // Tells the view whether this is a first-page load before the request goes out.
        mvpView.onLoadStart(requested == 1);
        new HttpJsonRequest<WishListBean>(mContext)
                .setUrl(listUrl())
                .usePost()
                .setParams(mParams)
                .setResponseClass(WishListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<WishListBean> list = ResponseReader.list(data, WishListBean.class);
                        // A full page implies another: with pageSize 20, 20 rows give true and 13
                        // give false. Exactly 20 remaining rows still give true, so the next page
                        // may come back empty.
                        boolean hasMore = list.size() >= pageSize;
                        if (requested == 1) {
                            mvpView.onFirstPageLoaded(list);
                            mvpView.onRefreshSuccess(list);
                            mvpView.showData(list);
                            // Reports whether the first page holds any item at all.
                            mvpView.onWishContentChanged(!list.isEmpty());
                        } else {
                            mvpView.onNextPageLoaded(list);
                            mvpView.onLoadMoreSuccess(list);
                            mvpView.appendData(list);
                            mvpView.onLoadMoreFinished();
                            mvpView.onLoadMoreComplete();
                        }
                        mvpView.onHasMoreChanged(hasMore);
                        mvpView.onHasMore(hasMore);
                        mvpView.setHasMore(hasMore);
                        finished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Undoes the increment only if no other page was requested since. Example:
                        // pageNo 2 becomes 3 for the request and returns to 2 on failure; if
                        // loadFirstPage reset it to 1 meanwhile, it stays 1.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        // Only next-page failures close the load-more state; a failed first page
                        // goes straight to the error callbacks.
                        if (requested > 1) {
                            mvpView.onLoadMoreFinished();
                            mvpView.onLoadMoreComplete();
                        }
                        mvpView.onLoadError();
                        mvpView.onRequestFailed();
                        finished();
                    }
                }).execute();
    }

    private void finished() {
        mvpView.onRequestFinished();
        mvpView.onLoadFinished();
    }

    private void checkFolders() {
        // A separate map keeps the page request's mParams, filled just before in load, untouched.
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("pageNo", 1);
        // One row is enough to tell whether any folder exists.
        params.put("pageSize", 1);
        params.put("tagId", 0);
        params.put("isInTag", 0);
        new HttpJsonRequest<WishTagBean>(mContext)
                .setUrl(HttpConstants.listWillingTagUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(WishTagBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onFolderChecked(!ResponseReader.list(data, WishTagBean.class).isEmpty());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A failed folder query is reported as having no folder.
                        mvpView.onFolderChecked(false);
                    }
                }).execute();
    }
}
