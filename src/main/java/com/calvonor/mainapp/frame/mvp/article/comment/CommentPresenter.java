/*
 * Pages through an article's comments. loadComments puts id, type and pageSize into mParams once
 * and then refreshes. refresh and loadMore only change page and call request, which POSTs the
 * whole map as a JSON body. loadComments must therefore run before the first refresh or loadMore,
 * or the request carries no id or type. After any failed request, back lowers page by one so that
 * the next loadMore asks for the same page again.
 */
package com.calvonor.mainapp.frame.mvp.article.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.article.comment.view.CommentView;

/**
 * Pages (20 rows) through the comments of an article, given by its id and type (reviewListUrl).
 */
public class CommentPresenter extends Presenter<CommentView> {
    private static final int PAGE_SIZE = 20;
    /**
     * Number of the page last asked for. It is 1-based and set back to 1 by refresh.
     */
    private int page = 1;

    public CommentPresenter(Context context, CommentView view) {
        super(context, view);
    }

    public void loadComments(String targetId, String targetType) {
        getmParams().clear();
        put("id", targetId);
        put("type", targetType);
        put("pageSize", PAGE_SIZE);
        refresh();
    }

    public void refresh() {
        page = 1;
        request();
    }

    public void loadMore() {
        page++;
        request();
    }

    private void request() {
        // The page is captured here so the callback knows which page this answer was for, even if
        // refresh or loadMore has changed page since.
        final int requested = page;
        // Overwrites the page key left in mParams by the previous request; the other keys stay as
        // loadComments set them.
        put("page", requested);
        new HttpJsonRequest<CommentListWrapperBean>(mContext)
                .setUrl(HttpConstants.reviewListUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(CommentListWrapperBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        CommentListWrapperBean bean = data.data instanceof CommentListWrapperBean
                                ? (CommentListWrapperBean) data.data : null;
                        // A checked success still counts as a failure when the wrapper or its
                        // inner data is missing, so the view only receives a page it can read.
                        if (checkSuccess(data) && bean != null && bean.data != null) {
                            mvpView.onCommentListLoaded(bean);
                        } else {
                            back(requested);
                            mvpView.onLoadFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A failed request rolls the page back the same way a refused one does,
                        // but it goes to onRequestError instead of onLoadFailed.
                        back(requested);
                        mvpView.onRequestError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    /**
     * A failed page is asked for again by the next loadMore.
     */
    private void back(int requested) {
        // Rolls back only when no later call has moved page on. Example: loadMore raises page to 3
        // and that request fails while page is still 3, so page becomes 2 and the next loadMore
        // asks for 3 again. If page has since reached 4, or refresh has reset it to 1, or the
        // failed page was 1, nothing changes.
        if (requested > 1 && page == requested) {
            page = requested - 1;
        }
    }
}
