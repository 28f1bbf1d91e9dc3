/*
 * Sends a forgotten-password reset as a POST to the password update endpoint with the app and
 * device identity, the mobile number, the SMS code and a hash of the new password, and reports the
 * result to an IRetrievePwView.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IRetrievePwView;
import com.calvonor.mainapp.frame.utils.MD5;

public class RetrievePwPresenter extends Presenter<IRetrievePwView> {
    public RetrievePwPresenter(Context context, IRetrievePwView mvpView) {
        super(context, mvpView);
    }

    /**
     * Description: 忘记密码时重置密码
     */
    public void resetPassword(String mobile, String code, String password) {
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("mobile", mobile);
        put("smsCode", code);
        // Only the MD5 hex digest of the new password is put into the parameters.
        put("newPassword", MD5.toMd5Hex(password));
        put("smsTemplate", "10011");
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest(mContext).setParams(mParams)
                .setUrl(HttpConstants.updatePasswordUrl).setResponseClass(String.class)
                .usePost()
                .setCallback(new UserCallback<String>() {
                    @Override
                    public void onFailure(ResponseData<String> data) {
                        // A failed request and a rejected reply both end in onRetrieveFailure with
                        // the response message and code, so the view handles them in one place.
                        mvpView.onRetrieveFailure(data.message, data.code);
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        // Success needs both the success flag and a code of "200"; either one
                        // alone goes to onRetrieveFailure.
                        if (data.success && data.code.equals("200")) {
                            mvpView.onRetrieveSuccess(data.message);
                        } else {
                            mvpView.onRetrieveFailure(data.message, data.code);
                        }
                    }
                }).execute();
    }
}
