/*
 * Pages through the reviews of one target by posting id, type, pageSize 20 and the current page to
 * the review list endpoint. loadFirstPage resets the parameters and the page, reload asks for page
 * 1 again, and loadMore advances the page. Each successful page goes to showComments. A failed
 * later page rolls the counter back and reports onAddError, while a failed first page reports
 * onLoadError.
 */
package com.calvonor.mainapp.frame.presenter.publicbusiness.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view.CommentView;

/**
 * Pages through the reviews of one object (goods, content ...) given by id and type.
 */
public class CommentPresenter extends Presenter<CommentView> {
    private static final int PAGE_SIZE = 20;
    private int page = 1;

    public CommentPresenter(Context context, CommentView view) {
        super(context, view);
    }

    public void loadFirstPage(String targetId, String type) {
        getmParams().clear();
        put("id", targetId);
        put("type", type);
        put("pageSize", PAGE_SIZE);
        page = 1;
        load();
    }

    public void reload() {
        // reload and loadMore reuse the id, type and pageSize that loadFirstPage left in the
        // parameters, so loadFirstPage has to run first.
        page = 1;
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    private void load() {
        // The page is captured per request, so the callback knows which page it asked for even if
        // page has changed since.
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
                        if (checkSuccess(data) && data.data != null) {
                            mvpView.showComments((CommentListWrapperBean) data.data);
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
        if (requested > 1) {
            // Example: loadMore moves page from 2 to 3; if page 3 fails, page is set back to 2 and
            // the next loadMore asks for 3 again.
            page = requested - 1;
            mvpView.onAddError(code, message);
        } else {
            mvpView.onLoadError(code, message);
        }
    }
}
