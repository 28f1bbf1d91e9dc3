/*
 * Handles the two SMS steps of a booking. sendSmsCode posts the mobile to smsSendUrl and starts or
 * cancels the view's resend countdown. verifySmsCode posts the mobile and the code to smsCheckUrl
 * and calls submitOrder on the view once the server accepts. Both methods clear and refill the
 * shared mParams before posting.
 */
package com.calvonor.mainapp.frame.mvp.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.appointment.BookingConfirmView;

/**
 * Sends the SMS verify code of a booking form (smsSendUrl); the resend countdown starts when the
 * code went out and is stopped when it did not.
 */
public class SmsCodePresenter extends Presenter<BookingConfirmView> {

    public SmsCodePresenter(Context context, BookingConfirmView view) {
        super(context, view);
    }

    public void sendSmsCode(final String mobile) {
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
                            // startCountdown is called before onSmsCodeSent, which receives the
                            // mobile captured from the call (hence final) and the reply's code.
                            mvpView.startCountdown();
                            mvpView.onSmsCodeSent(mobile, data.code);
                        } else {
                            // Every failure, rejected or not delivered, cancels the countdown
                            // before onSmsError is reported.
                            mvpView.cancelCountdown();
                            mvpView.onSmsError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.cancelCountdown();
                        mvpView.onSmsError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void verifySmsCode(String mobile, String smsCode) {
        getmParams().clear();
        put("mobile", mobile);
        // The verify code is sent under the key "code".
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
                            // submitOrder is reached only after the server accepts the code.
                            mvpView.submitOrder();
                        } else {
                            // A rejected code goes through onFailure, so both paths report
                            // onSmsError the same way; verifying never touches the countdown.
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onSmsError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
