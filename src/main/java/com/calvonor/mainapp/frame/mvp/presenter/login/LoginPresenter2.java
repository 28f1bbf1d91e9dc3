/*
 * Posts the phone as identifier with the SMS code and the app and device details, with
 * setBypassCache(true), and reports one of three results to the QuickLoginView: success, a server
 * refusal, or a failed request.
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
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.QuickLoginView;

/**
 * Logs in with a phone number and an SMS verify code (loginUrl); the user returned is kept as the
 * logged-in user before the view is told.
 */
public class LoginPresenter2 extends Presenter<QuickLoginView> {

    public LoginPresenter2(Context context, QuickLoginView view) {
        super(context, view);
    }

    public void login(String phone, String smsCode) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        // The phone number goes under the key identifier, the same key AccountLoginPresenter and
        // JointBindPresenter use for an account.
        put("identifier", phone);
        put("smsCode", smsCode);
        new HttpJsonRequest<UserInfoBean>(mContext)
                .setUrl(HttpConstants.loginUrl)
                .usePost()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Both tests must hold. A passed check without a UserInfoBean payload is
                        // reported through onServerError with the answer's code and message, and
                        // no user is saved.
                        if (checkSuccess(data) && data.data instanceof UserInfoBean) {
                            UserInfoBean user = (UserInfoBean) data.data;
                            UserManager.saveUserInfo(user);
                            mvpView.onLoginSuccess(user);
                        } else {
                            mvpView.onServerError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // When the library passes no response data, both code and message reach
                        // the view as null, and the view must accept that pair.
                        mvpView.onNetworkError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
