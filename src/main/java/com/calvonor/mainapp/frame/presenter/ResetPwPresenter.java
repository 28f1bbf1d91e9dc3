/*
 * Fills the shared Presenter parameter map with app and device fields, the phone number, the SMS
 * code, an MD5 hex digest of the new password and template "10011". It then POSTs the map to the
 * password update URL. The data path reports success with the phone, and the error path reports
 * the message and code.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.user.login.view.ResetPwListener;
import com.calvonor.mainapp.frame.utils.MD5;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Sets a new password for the account of a phone number, proved by the SMS code of template
 * "10011".
 */
public class ResetPwPresenter extends Presenter<ResetPwListener> {

    public ResetPwPresenter(Context context, ResetPwListener view) {
        super(context, view);
    }

    public void resetPassword(final String phone, String smsCode, String password) {
        // Clearing first keeps parameters from an earlier call on this presenter out of the
        // request.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        put("smsCode", smsCode);
        // Only the digest is put in the map, never the plain password.
        put("newPassword", MD5.toMd5Hex(password));
        put("smsTemplate", "10011");
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.updatePasswordUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onResetSuccess(phone);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onResetFailure(message, code);
                    }
                }).execute();
    }
}
