/*
 * Wraps JzAppointmentCommentPresenter behind an ArticleDataCallback, translating its GeneralView
 * events into success or failure calls.
 */
package com.calvonor.mainapp.frame.controller.comment;

import android.content.Context;

import com.calvonor.mainapp.frame.controller.callback.ArticleDataCallback;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzAppointmentCommentPresenter;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;

/**
 * 预约订单的评价：取已有的评价、发表评价（JzAppointmentCommentPresenter）。
 * 取到评价时回调的数据是评价列表；发表成功时数据为 null；没有评价时以无提示的失败结束。
 */
public class AppointmentCommentManager {
    private final JzAppointmentCommentPresenter presenter;

    public AppointmentCommentManager(Context context, final ArticleDataCallback callback) {
        // The adapter maps error and empty to onFailure and success to onSuccess, so this manager
        // never calls onServerError.
        presenter = new JzAppointmentCommentPresenter(context, new GeneralView<Object>() {
            @Override
            public void onError(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onSuccess(Object bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onEmpty() {
                // A null message is how the caller tells "no comments yet" apart from an error
                // that carries a message.
                callback.onFailure(null);
            }
        });
    }

    /**
     * Results arrive later on the callback given to the constructor, not as a return value.
     */
    public void requestComment(String orderNo, String commentType) {
        presenter.loadComments(orderNo, commentType);
    }

    /**
     * @param designerId 被评价的设计师，小于 0 时不传
     */
    public void publishComment(String orderNo, String content, String score, String commentType, int designerId) {
        presenter.submitComment(orderNo, content, score, commentType, designerId);
    }
}
