/*
 * Sends a comment on a reservation and loads the comments of an order, reporting each outcome to a
 * GeneralView. Both methods clear the shared params first, then fill in their own keys and post
 * them, so keys from one call do not carry over into the other. Each result goes to onSuccess,
 * onEmpty or onError.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.seneschal.JzAppointmentCommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;

import java.util.List;

public class JzAppointmentCommentPresenter extends Presenter<GeneralView> {
    public JzAppointmentCommentPresenter(Context context, GeneralView mvpView) {
        super(context, mvpView);
    }

    public void submitComment(String orderNo, String content, String score, String reserveType, int designerId) {
        getmParams().clear();
        put("orderNo", orderNo);
        put("content", content);
        // A negative designerId leaves the key out entirely, so passing -1 sends only orderNo,
        // content, score and reserveType.
        if (designerId>=0){
            put("designerId", designerId);
        }
        put("score", score);
        put("reserveType", reserveType);

        HttpJsonRequest req = new HttpJsonRequest<>(mContext);
        req.setUrl(HttpConstants.commentReservationUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(BaseBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                mvpView.onError(response.message);
            }

            @Override
            public void onSuccess(ResponseData response) {
                // The success flag alone is not enough here; the response code must also be the
                // string "200", otherwise the server message is shown as an error.
                if (response.success&&response.code.equals("200")){
                    // A stored comment carries no payload, so the view just gets null.
                    mvpView.onSuccess(null);
                }else {
                    mvpView.onError(response.message);
                }
            }
        }).execute();

    }

    public void loadComments(String orderNo, String commentType) {
        getmParams().clear();
        put("orderNo", orderNo);
        put("commentType", commentType);

        HttpJsonRequest req = new HttpJsonRequest<>(mContext);
        req.setUrl(HttpConstants.commentListUrl)
                .usePost().setParams(mParams)
                .setResponseClass(JzAppointmentCommentBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                mvpView.onError(response.message);
            }

            @Override
            public void onSuccess(ResponseData response) {
                if (response.success){
                    // With the response class set to the comment bean, data is read as a list of
                    // those beans; a null or empty list goes to onEmpty rather than onSuccess.
                    List<JzAppointmentCommentBean> bean  =(List<JzAppointmentCommentBean>)response.data;
                    if (bean!=null&&bean.size()!=0){
                        mvpView.onSuccess(bean);
                    }else {
                        mvpView.onEmpty();
                    }
                }else {
                    mvpView.onError(response.message);
                }
            }
        }).execute();

    }
}
