/*
 * Posts the phone, the template and, when present, the picture code to the SMS code URL, then
 * tells the SmsCodeView whether the code was sent. sendCode is the variant without a picture code
 * and ends in the same request.
 */
package com.calvonor.mainapp.frame.presenter.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.user.login.view.SmsCodeView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Sends an SMS verification code of a template ("10011" password reset, "10020" rebinding), with
 * the picture code when the screen shows one.
 */
public class SmsCodePresenter extends Presenter<SmsCodeView> {

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    public void sendCode(String phone, String smsTemplate) {
        // Passing null makes the picCode check below leave the parameter out.
        sendCodeWithPicCode(phone, smsTemplate, null);
    }

    /**
     * phone is final because the success callback passes it back to the view.
     */
    public void sendCodeWithPicCode(final String phone, String smsTemplate, String picCode) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        put("smsTemplate", smsTemplate);
        if (!TextUtils.isEmpty(picCode)) put("picCode", picCode);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsCodeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The answer's content is not read; any data callback is reported as sent,
                        // with a fixed "200" rather than the server's code.
                        mvpView.onSendCodeSuccess(phone, "200");
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // code and message come straight from ApiCallback; the success flag is not
                        // passed on.
                        mvpView.onSendCodeFailure(code, message);
                    }
                }).execute();
    }
}
