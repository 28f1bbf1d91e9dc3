/*
 * Shared paging for the review centre lists. A subclass supplies the endpoint and the two abstract
 * hooks, and refresh or loadMore set the page number before calling load. load sends a GET with
 * pageNo and pageSize that skips the cache, then passes the result to onLoaded or onFailed. On
 * failure, a page past the first is rolled back so that the next loadMore asks for it again.
 */
package com.calvonor.mainapp.frame.presenter.mine.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * Pages (20 rows) through one list of the user's review centre; refresh starts again at page 1.
 */
abstract class CommentPagePresenter<V> extends Presenter<V> {
    static final int PAGE_SIZE = 20;
    private final String url;
    /**
     * This is the 1-based page of the latest request. It is public, so other classes can read or
     * set it.
     */
    public int currentPage = 1;

    CommentPagePresenter(Context context, V view, String url) {
        super(context, view);
        this.url = url;
    }

    abstract void onLoaded(CommentListtBean bean);

    abstract void onFailed(boolean isSuccess, String errorCode, String message);

    public void refresh() {
        currentPage = 1;
        load();
    }

    public void loadMore() {
        currentPage++;
        load();
    }

    private void load() {
        getmParams().clear();
        put("pageNo", currentPage);
        put("pageSize", PAGE_SIZE);
        // The page is captured for each request because currentPage can move again before the
        // answer arrives. For example, loadMore from page 2 asks for 3, and a failure then sets
        // currentPage back to 2.
        final int requested = currentPage;
        new HttpJsonRequest<CommentListtBean>(mContext)
                .setUrl(url)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(CommentListtBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            onLoaded((CommentListtBean) data.data);
                        } else {
                            // the page is asked for again next time
                            if (requested > 1) currentPage = requested - 1;
                            onFailed(data != null && data.success, data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        if (requested > 1) currentPage = requested - 1;
                        onFailed(false, data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
