/*
 * Posts both phone numbers and both codes in one request to change the account's number, and
 * reports through an ApiCallback. Nothing is checked here; the values are forwarded and the reply
 * is mapped to success or failure.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.user.view.VerifyCodeView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Moves the account from the old to the new phone number, proved by the code the old number got
 * (oldCode) and the code the new number got (newCode).
 */
public class VerifyCodePresenter extends Presenter<VerifyCodeView> {

    public VerifyCodePresenter(Context context, VerifyCodeView view) {
        super(context, view);
    }

    public void verifyCode(String oldPhone, String newPhone, String oldCode, String newCode) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("oldMobile", oldPhone);
        // Unlike oldMobile, this key is all lower case; changing its spelling changes the
        // parameter the server gets.
        put("newmobile", newPhone);
        put("oldCode", oldCode);
        put("newCode", newCode);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.updateUserMobileUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Success hands the view a fixed "200", not a code read from the reply.
                        mvpView.onVerifySuccess("200");
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Errors pass on the code and message the ApiCallback separated out.
                        mvpView.onVerifyFail(code, message);
                    }
                }).execute();
    }
}
