/*
 * Posts a request for an SMS verification code to be sent to a number with a given template, and
 * reports to the view through an ApiCallback. sendSmsCode and sendCode do the same; the former
 * only delegates.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.user.view.SmsCodeView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Sends an SMS verification code of a template (e.g. "10004" old phone, "10005" new phone) to a
 * phone number.
 */
public class SmsCodePresenter extends Presenter<SmsCodeView> {

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    public void sendSmsCode(String phone, String smsTemplate) {
        sendCode(phone, smsTemplate);
    }

    public void sendCode(String phone, String smsTemplate) {
        // Clearing first keeps parameters from an earlier send out of this one.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        // The template is passed through as given; this presenter does not check it.
        put("smsTemplate", smsTemplate);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsCodeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any data counts as sent; the view gets a fixed "200" and no message,
                        // whatever the reply said.
                        mvpView.onSendCodeSuccess("200", null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // code and message come from the ApiCallback's error split.
                        mvpView.onSendCodeFail(code, message);
                    }
                }).execute();
    }
}
