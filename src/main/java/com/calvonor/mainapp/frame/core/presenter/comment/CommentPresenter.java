/*
 * Pages through comments while keeping a page counter and the request parameters across calls.
 * load sets the target, type and page size, and afterwards refresh and loadMore reuse them,
 * changing only the page. A reply counts only when it passes checkSuccess and holds a list wrapper
 * with non-null data; otherwise the page counter is rolled back and the view is told which kind of
 * load failed.
 */
package com.calvonor.mainapp.frame.core.presenter.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.core.presenter.comment.view.CommentView;

/**
 * Pages through the comments of one object, given by its id and type (see reviewListUrl).
 */
public class CommentPresenter extends Presenter<CommentView> {
    private static final int PAGE_SIZE = 20;
    /**
     * Current page, starting at 1; loadMore raises it before sending, and failed lowers it again.
     */
    private int page = 1;

    public CommentPresenter(Context context, CommentView view) {
        super(context, view);
    }

    /**
     * Loads the first page of the comments of targetId.
     */
    public void load(String targetId, String type) {
        getmParams().clear();
        put("id", targetId);
        put("type", type);
        put("pageSize", PAGE_SIZE);
        refresh();
    }

    /**
     * Only resets the page; id, type and pageSize stay as load last set them.
     */
    public void refresh() {
        page = 1;
        request();
    }

    public void loadMore() {
        page++;
        request();
    }

    private void request() {
        // Captured so the callback judges by the page this request asked for, even if page changes
        // before the reply arrives.
        final int requested = page;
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
                        if (checkSuccess(data) && bean != null && bean.data != null) {
                            mvpView.onLoadSuccess(bean);
                        } else {
                            failed(requested, data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        failed(requested, data);
                    }
                }).execute();
    }

    private void failed(int requested, ResponseData data) {
        String code = data != null ? data.code : null;
        String message = data != null ? data.message : null;
        // Example: page 2 is loaded, loadMore asks for 3 and fails, page goes back to 2, so the
        // next loadMore asks for 3 again.
        if (requested > 1) {
            // the page that failed is asked for again by the next loadMore
            page = requested - 1;
            mvpView.onLoadMoreFailed(code, message);
        } else {
            mvpView.onRefreshFailed(code, message);
        }
    }
}
