/*
 * Backs the comment form. loadCommentTags sends a GET for the tags of one comment type. The two
 * submit methods each clear mParams, put their own booking key (bookingNumber or orderNo) and hand
 * off to submit, which adds the shared fields and POSTs to the URL it is given. Because the key is
 * put before submit runs and submit does not clear the map, the order clear, key, submit must be
 * kept. Tag loading reports through ApiCallback; submitting reports a refused answer to
 * onSubmitFailed and a failed request to onRequestError.
 */
package com.calvonor.mainapp.frame.mvp.booking;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.CommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.comment.CommentSubmitView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;

/**
 * Loads the tags of a comment type and submits a comment (score, text, chosen tag codes) for a
 * booking, or for the designer of an order.
 */
public class CommentSubmitPresenter extends Presenter<CommentSubmitView> {

    public CommentSubmitPresenter(Context context, CommentSubmitView view) {
        super(context, view);
    }

    /**
     * The tags to choose from for comments of commentType (the scenario code).
     */
    public void loadCommentTags(String commentType) {
        // The URL is the labels base with the comment type appended.
        new HttpJsonRequest<CommentBean>(mContext)
                .setUrl(HttpConstants.commentLabelsUrl + commentType)
                .useGet()
                .setResponseClass(CommentBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The answer is read as a list of CommentBean, not as the single bean set
                        // as the response class.
                        mvpView.onCommentTagsLoaded(ResponseReader.list(data, CommentBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Any error, a refused answer or a failed request, reaches the view only
                        // as code and message.
                        mvpView.onLoadTagsError(code, message);
                    }
                }).execute();
    }

    /**
     * Comment of a booking (addComment, keyed by bookingNumber).
     */
    public void submitComment(String bookingNumber, double score, String content, List<String> tagCodes) {
        getmParams().clear();
        // Bookings are keyed by bookingNumber; submitDesignerComment sends the same value under a
        // different key.
        put("bookingNumber", bookingNumber);
        submit(HttpConstants.addCommentUrl, score, content, tagCodes);
    }

    /**
     * Comment on the designer of an order (v2 addComment, keyed by orderNo).
     */
    public void submitDesignerComment(String bookingNumber, double score, String content, List<String> tagCodes) {
        getmParams().clear();
        // The parameter is named bookingNumber, but its value is sent under the key orderNo.
        put("orderNo", bookingNumber);
        submit(HttpConstants.addCommentV2Url, score, content, tagCodes);
    }

    /**
     * Sends score, content (left out when empty) and the tags as labels[0], labels[1]...
     */
    private void submit(String url, double score, String content, List<String> tagCodes) {
        // The score is always sent, 0 included; only content and labels can be left out.
        put("score", score);
        // Null or empty content is left out of the body rather than sent as an empty field.
        if (!TextUtils.isEmpty(content)) {
            put("content", content);
        }
        if (tagCodes != null) {
            // Tags go out as indexed keys: for example ["A","B"] gives labels[0]=A and
            // labels[1]=B. A null or empty list sends no labels at all.
            for (int i = 0; i < tagCodes.size(); i++) {
                put("labels[" + i + "]", tagCodes.get(i));
            }
        }
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // On a non-success answer data may be null, so code and message are read
                        // only when it is present.
                        if (isSuccess(data)) {
                            mvpView.onCommentSuccess();
                        } else {
                            mvpView.onSubmitFailed(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A request that did not complete goes to onRequestError, which keeps it
                        // apart from a server refusal.
                        mvpView.onRequestError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
