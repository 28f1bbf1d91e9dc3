/*
 * Sends the comment screen's network calls and turns each reply into calls on the view: one GET
 * fetches comments for a code appended to the URL, and two POSTs submit a score with optional text
 * and labels, for either an order or a booking. All three reuse the single request object built in
 * the constructor and reconfigure it before each execute. Every callback shows a dialog on start
 * and dismisses it before reporting a result or an error.
 */
package com.calvonor.mainapp.frame.presenters.comment;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.CommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.commnet.ICommentHome;

import java.util.List;

public class CommentHomePresenter extends Presenter<ICommentHome> {
    /**
     * Created once per presenter with the constructor's context; each method overwrites its URL,
     * HTTP method and callback before executing, so whichever method ran last decides what this
     * object sends.
     */
    public HttpJsonRequest request;

    public CommentHomePresenter(Context context, ICommentHome mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * 获取评价
     *
     * @param scenariosCode 追加在地址后的编码
     */
    public void loadComment(String scenariosCode) {
        // The code is concatenated directly onto the base URL with no separator added, so any
        // slash or query syntax must already be part of the constant or the argument.
        request.setUrl(HttpConstants.commentLabelsUrl + scenariosCode).setResponseClass(CommentBean.class).useGet().setCallback(new UserCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mvpView.showDialog();
            }

            @Override
            public void onSuccess(final ResponseData mResponseData) {
                mvpView.dismissDialog();
                // Only a reply whose success flag is true and whose code is the string "200"
                // counts as a result; for example, success true with code "500" and success false
                // both go to showCommentError with the server's code and message.
                if (mResponseData.success == true) {
                    if ("200".equals(mResponseData.code)) {
                        // The data is passed on as a raw List; its element type is not checked
                        // here.
                        mvpView.showComments((List) mResponseData.data);
                    } else {
                        mvpView.showCommentError(mResponseData.code, mResponseData.message);
                    }

                } else {
                    mvpView.showCommentError(mResponseData.code, mResponseData.message);
                }
            }

            @Override
            public void onFailure(ResponseData mResponseData) {
                mvpView.dismissDialog();
                // Transport failures use the same error callback as server-side rejections, so the
                // view cannot tell them apart by which method is called.
                mvpView.showCommentError(mResponseData.code, mResponseData.message);
            }
        }).execute();
    }

    /**
     * 提交订单评价
     *
     * @param orderNo  订单号
     * @param score    分数
     * @param content  内容
     * @param labelIds 标签ID
     */
    public void submitOrderComment(String orderNo, double score, String content, List<String> labelIds) {
        // Clears parameters left from an earlier call on this presenter, so stale keys such as
        // bookingNumber or old labels are not sent with this order.
        if (mParams != null) {
            mParams.clear();
        }
        put("orderNo", orderNo);
        put("score", score);
        // Null or empty text is left out entirely rather than sent as an empty field.
        if (!TextUtils.isEmpty(content)) {
            put("content", content);
        }
        if (labelIds != null && labelIds.size() > 0) {
            for (int i = 0; i < labelIds.size(); i++) {
                // Labels are sent as indexed keys: for example ["7", "9"] becomes labels[0]=7 and
                // labels[1]=9, while a null or empty list sends no label keys at all.
                put("labels[" + i + "]", labelIds.get(i));
            }
        }
        request.setUrl(HttpConstants.addCommentV2Url).setParams(mParams).usePost().setCallback(new UserCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mvpView.showDialog();
            }

            @Override
            public void onFailure(ResponseData mResponseData) {
                mvpView.dismissDialog();
                mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
            }

            @Override
            public void onSuccess(ResponseData mResponseData) {
                mvpView.dismissDialog();
                if (mResponseData.success == true) {
                    if ("200".equals(mResponseData.code)) {
                        // A successful submission is reported through onCommentsEmpty; no response
                        // data is read.
                        mvpView.onCommentsEmpty();
                    } else {
                        mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
                    }

                } else {
                    mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
                }
            }
        }).execute();
    }

    /**
     * 提交预约评价
     *
     * @param bookingNumber 预约订单号
     * @param score         分数
     * @param content       内容
     * @param labelIds      标签ID
     */
    public void submitBookingComment(String bookingNumber, double score, String content, List<String> labelIds) {
        // Same clearing as for orders, so order-only keys such as orderNo do not carry over into
        // this booking submission.
        if (mParams != null) {
            mParams.clear();
        }
        put("bookingNumber", bookingNumber);
        put("score", score);
        if (!TextUtils.isEmpty(content)) {
            put("content", content);
        }
        if (labelIds != null && labelIds.size() > 0) {
            for (int i = 0; i < labelIds.size(); i++) {
                put("labels[" + i + "]", labelIds.get(i));
            }
        }
        // Differs from the order submission only in its URL and in setting CommentBean as the
        // response class; the success and error routing below is identical.
        request.setUrl(HttpConstants.addCommentUrl).setResponseClass(CommentBean.class).setParams(mParams).usePost().setCallback(new UserCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mvpView.showDialog();
            }

            @Override
            public void onFailure(ResponseData mResponseData) {
                mvpView.dismissDialog();
                mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
            }

            @Override
            public void onSuccess(ResponseData mResponseData) {
                mvpView.dismissDialog();
                if (mResponseData.success == true) {
                    if ("200".equals(mResponseData.code)) {
                        mvpView.onCommentsEmpty();
                    } else {
                        mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
                    }

                } else {
                    mvpView.showCommentSubmitError(mResponseData.code, mResponseData.message);
                }
            }
        }).execute();
    }
}
