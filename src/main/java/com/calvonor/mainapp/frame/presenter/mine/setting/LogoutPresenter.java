/*
 * Posts the app id, the app version code from DeviceUtil and the device id from UserDataManage to
 * the sign-out endpoint, then reports to LogoutCallback. A response that checkSuccess accepts
 * produces onLogoutSuccess with the payload as text. A rejected response or a transport failure
 * both produce onLogoutError with whatever code and message came back. This class does not touch
 * local session state.
 */
package com.calvonor.mainapp.frame.presenter.mine.setting;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.setting.callback.LogoutCallback;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Signs the user out on the server (user/signout).
 */
public class LogoutPresenter extends Presenter<LogoutCallback> {

    public LogoutPresenter(Context context, LogoutCallback callback) {
        super(context, callback);
    }

    public void logout() {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.signoutUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // A null payload becomes a null string, not the text "null".
                            mvpView.onLogoutSuccess(data.data != null ? data.data.toString() : null);
                        } else {
                            mvpView.onLogoutError(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Failure and rejection share one view method, so the screen cannot tell
                        // them apart from this call alone.
                        mvpView.onLogoutError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
