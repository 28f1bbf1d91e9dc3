/*
 * Clears the shared Presenter parameter map and fills it with app and device fields, the phone
 * number and the caller's template. It then POSTs the map to the SMS code URL. On success the view
 * gets the phone and a masked form of it; on error it gets the message and code.
 */
package com.calvonor.mainapp.frame.presenter.account.sms;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.account.sms.view.SmsCodeView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Sends an SMS verification code of a template (e.g. "10021" certification) to a phone number.
 */
public class SmsCodePresenter extends Presenter<SmsCodeView> {

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    public void sendCode(final String phone, String smsTemplate) {
        // Emptying the map first keeps parameters of an earlier request on this presenter from
        // being sent.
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
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        String showNum = phone;
                        // An 11-character number keeps its first three and last four characters,
                        // so 13812345678 becomes 138****5678; a null or any other length is shown
                        // as given.
                        if (phone != null && phone.length() == 11) {
                            showNum = phone.substring(0, 3) + "****" + phone.substring(7);
                        }
                        mvpView.onCodeSent(phone, showNum);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCodeFailed(message, code);
                    }
                }).execute();
    }
}
