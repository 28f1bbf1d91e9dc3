/*
 * Posts the account identifier with the app id, app version and device id, and routes the answer
 * to one of three view methods: the server accepted it, the server answered with a refusal, or no
 * usable answer came.
 */
package com.calvonor.mainapp.frame.mvp.presenter.login;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.LoginResultCallback;

/**
 * Checks that an account (phone or user name) exists before a third-party sign-in is bound to it
 * (existUserUrl).
 */
public class AccountLoginPresenter extends Presenter<LoginResultCallback> {

    public AccountLoginPresenter(Context context, LoginResultCallback view) {
        super(context, view);
    }

    public void preCheck(String account) {
        // Clearing first keeps the request to exactly the four keys put below, whatever an earlier
        // call left behind.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("identifier", account);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.existUserUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // An answer that fails checkSuccess goes to onFailure with its code and
                        // message. A passed check gives the view only the server's message.
                        if (checkSuccess(data)) {
                            mvpView.onPreCheckPassed(data.message);
                        } else {
                            mvpView.onFailure(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Only the message is forwarded, and it is null when the library hands
                        // over no response data, so the view never gets a code in this case.
                        mvpView.onError(data != null ? data.message : null);
                    }
                }).execute();
    }
}
