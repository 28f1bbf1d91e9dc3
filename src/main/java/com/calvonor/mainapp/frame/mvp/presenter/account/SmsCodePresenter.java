/*
 * Posts a request for an SMS verify code, naming the phone and the template, together with the app
 * and device identity fields. A passed check reports the answer's code and message to
 * onVerifyCodeSent. A refusal passes them to onVerifyCodeFailed, and an unreachable server gives
 * onVerifyCodeFailed a null code.
 */
package com.calvonor.mainapp.frame.mvp.presenter.account;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.SmsCodeView;

/**
 * Asks the server to send an SMS verify code of a template (e.g. "10002" registration) to a phone.
 */
public class SmsCodePresenter extends Presenter<SmsCodeView> {

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    /**
     * smsTemplate selects the kind of message, such as "10002" for registration.
     */
    public void sendCode(String phone, String smsTemplate) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        put("smsTemplate", smsTemplate);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsCodeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onVerifyCodeSent(data.code, data.message);
                        } else {
                            // Keeps the server's code so the view can react to specific refusals,
                            // such as "46011" for the daily limit.
                            mvpView.onVerifyCodeFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // The null code tells an unreachable server apart from a refusal; data
                        // itself may also be null.
                        mvpView.onVerifyCodeFailed(null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
