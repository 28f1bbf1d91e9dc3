/*
 * Requests the first page of comments of one object with an uncached GET. It uses the library's
 * UserCallback directly, so the CommentView can tell three outcomes apart: an accepted answer, an
 * answer the base presenter's isSuccess rejects, and a request that failed.
 */
package com.calvonor.mainapp.frame.presenter.interaction.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.interaction.comment.listener.CommentView;

/**
 * The first page of comments of an object of a type (e.g. "review_soft_decoration"), for its
 * comment count.
 */
public class CommentPresenter extends Presenter<CommentView> {

    public CommentPresenter(Context context, CommentView view) {
        super(context, view);
    }

    public void loadComments(String objectId, String objectType) {
        // Params are cleared first because mParams is kept on the presenter between calls.
        getmParams().clear();
        put("objectId", objectId);
        put("objectType", objectType);
        // Always page 1 with 10 rows; the presenter keeps no page state.
        put("pageNo", 1);
        put("pageSize", 10);
        new HttpJsonRequest<CommentListWrapperBean>(mContext)
                .setUrl(HttpConstants.reviewListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(CommentListWrapperBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // isSuccess comes from the Presenter base and decides between the loaded
                        // and failed paths.
                        if (isSuccess(data)) {
                            // data.data, not the whole ResponseData, is read into the wrapper
                            // bean.
                            mvpView.onCommentsLoaded(ResponseReader.bean(data.data, CommentListWrapperBean.class));
                        } else {
                            // data is checked for null before its message and code are read, so
                            // the view can receive nulls. The message goes first and the code
                            // second, the reverse of the collect callbacks.
                            mvpView.onCommentsFailed(data != null ? data.message : null, data != null ? data.code : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Failures use onCommentsError, kept apart from onCommentsFailed, the call
                        // for answers the server rejected.
                        mvpView.onCommentsError(data != null ? data.message : null, data != null ? data.code : null);
                    }
                }).execute();
    }
}
