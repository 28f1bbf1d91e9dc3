/*
 * Sends the phone number, the entered SMS code, its template type and the app id as a POST to the
 * SMS validation endpoint, then reports to the view. On success the view gets back the same code
 * it sent, so the screen can carry it into the next step. On error it gets the server's code and
 * message. The response payload itself is never read.
 */
package com.calvonor.mainapp.frame.presenter.mine;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.verify.VerifyCodeCheckView;

/**
 * Checks the SMS code a phone number got for a template (smsType), before a change of phone.
 */
public class VerifyCodeCheckPresenter extends Presenter<VerifyCodeCheckView> {

    public VerifyCodeCheckPresenter(Context context, VerifyCodeCheckView view) {
        super(context, view);
    }

    public void checkSmsCode(String phone, String smsType, final String smsCode) {
        // Parameters live in the presenter's shared map, so it is cleared first; otherwise keys
        // from an earlier call would be sent again.
        getmParams().clear();
        put("mobile", phone);
        put("smsCode", smsCode);
        put("smsType", smsType);
        put("appId", GlobalConstants.HX_APPID);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.validateSmsCodeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onVerifySuccess(smsCode);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onVerifyFail(code, message);
                    }
                }).execute();
    }
}
