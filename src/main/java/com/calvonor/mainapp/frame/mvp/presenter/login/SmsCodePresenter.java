/*
 * Posts the phone, the template code and, when given, the picture code, and tells the SmsCodeView
 * either that the code was sent to that phone or that an error occurred. Both a server refusal and
 * a failed request end in onVerifyCodeError, told apart by whether a code comes with them. The
 * only state shared between calls is the presenter's parameter map, which is cleared at the start
 * of each request.
 */
package com.calvonor.mainapp.frame.mvp.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.SmsCodeView;

/**
 * Asks the server to send an SMS verify code of a template (e.g. "10000" login, "10002"
 * registration) to a phone, with the picture code when one is shown.
 */
public class SmsCodePresenter extends Presenter<SmsCodeView> {

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    /**
     * Builds the same request as sendVerifyCode under another name, so both entry points share
     * this presenter's parameters and its view.
     */
    public void sendSmsCode(String phone, String smsTemplate, String picCode) {
        sendVerifyCode(phone, smsTemplate, picCode);
    }

    /**
     * phone is final because the callback hands the same number back through onVerifyCodeSent, so
     * the view knows which phone the code went to.
     */
    public void sendVerifyCode(final String phone, String smsTemplate, String picCode) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        put("smsTemplate", smsTemplate);
        // A null or "" picCode leaves the key out of the request entirely.
        if (!TextUtils.isEmpty(picCode)) {
            put("picCode", picCode);
        }
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.smsCodeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onVerifyCodeSent(phone, data.message);
                        } else {
                            mvpView.onVerifyCodeError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // The code is null here, so with the default onVerifyCodeError this
                        // reaches onVerifyCodeFailed(null, message).
                        mvpView.onVerifyCodeError(null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
