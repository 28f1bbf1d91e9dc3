/*
 * Registers an account for a third-party sign-in in one POST. The request carries the app and
 * device identity, the sign-in identity fields from AuthLoginInfoBean, the phone and password, and
 * the SMS code. Success sends the user on to log in. A refusal and an unreachable server both go
 * to onRegisterFailed, the second with fields read from an answer that may be null.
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
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.BindCallback;

/**
 * Registers a new account for a third-party sign-in (socialSignupUrl): the phone (username) and
 * password in the sign-in bean, with the SMS verify code sent to that phone.
 */
public class RegisterPresenter extends Presenter<BindCallback> {

    public RegisterPresenter(Context context, BindCallback view) {
        super(context, view);
    }

    public void register(String smsCode, AuthLoginInfoBean auth) {
        // Clears any parameters from earlier calls on this presenter before the full set is put.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        // auth must not be null, because every field below is read from it. Its values are put as
        // they are, even when null.
        put("platform", auth.platform);
        put("openid", auth.openid);
        put("unionId", auth.unionId);
        put("accessToken", auth.accessToken);
        put("nickName", auth.nickName);
        put("avatar", auth.avatar);
        // The bean's username is what the server receives as the mobile number.
        put("mobile", auth.username);
        put("password", auth.password);
        // The SMS code comes from the caller, not from auth.
        put("smsCode", smsCode);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.socialSignupUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // The response body is not read; the view only learns that
                            // registration passed.
                            mvpView.navigateToLogin();
                        } else {
                            mvpView.onRegisterFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // data may be null when the server was not reached, and then both code and
                        // message are null.
                        mvpView.onRegisterFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
