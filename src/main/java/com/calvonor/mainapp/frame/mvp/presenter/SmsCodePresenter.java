/*
 * Sends and checks the SMS code for the booking form of a BookingConfirmView. sendSmsCode posts
 * the mobile number and, on success, starts the view's countdown before reporting the send.
 * verifySmsCode posts the mobile number and the code and, on success, asks the view to resubmit
 * the booking. In both methods a refusal is routed to the callback's onFailure, so it is reported
 * the same way as an unreachable server.
 */
package com.calvonor.mainapp.frame.mvp.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.callback.common.BookingConfirmView;

/**
 * 预约表单的短信验证码：发送（smsSendUrl，发出后开始倒计时，没发出去时停止）和校验
 * （smsCheckUrl，通过后重新提交预约）。
 */
public class SmsCodePresenter extends Presenter<BookingConfirmView> {

    public SmsCodePresenter(Context context, BookingConfirmView view) {
        super(context, view);
    }

    public void sendSmsCode(final String mobile) {
        // Both methods share the parameter map; clearing it keeps a "code" left by an earlier
        // verify from being sent with a new send.
        getmParams().clear();
        put("mobile", mobile);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsSendUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // The countdown starts first. The view is then given the number and
                            // the data field as text, or null when there is no data.
                            mvpView.startCountDown();
                            mvpView.onSmsSent(mobile, data.data != null ? data.data.toString() : null);
                        } else {
                            // Routes the refusal to onFailure, which stops the countdown and
                            // reports the code and message.
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // The countdown is stopped even when a refusal came before any start. Both
                        // fields are null-guarded because data may be null.
                        mvpView.stopCountDown();
                        mvpView.onSmsFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void verifySmsCode(String mobile, String smsCode) {
        getmParams().clear();
        put("mobile", mobile);
        put("code", smsCode);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsCheckUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // A passed check leads straight to resubmitting the booking; the view
                            // gets no separate "verified" call.
                            mvpView.resubmitBooking();
                        } else {
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Unlike a failed send, a failed check leaves the countdown running.
                        mvpView.onSmsFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
