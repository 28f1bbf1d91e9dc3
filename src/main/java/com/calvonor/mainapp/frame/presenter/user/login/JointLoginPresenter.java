/*
 * Builds one POST to the social rebinding URL from three things: the third-party login data, the
 * phone and password held in the same bean, and the SMS code. It then reports to the
 * BindResultCallback. A readable UserInfoBean is stored through UserManager and passed to
 * onJointLoginSuccess; an unreadable answer or an error ends in onJointLoginFailure.
 */
package com.calvonor.mainapp.frame.presenter.user.login;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.user.login.view.BindResultCallback;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Binds a third-party login (openid of a platform) to the account of a phone number, proved by an
 * SMS code, and signs the user in with it.
 */
public class JointLoginPresenter extends Presenter<BindResultCallback> {

    public JointLoginPresenter(Context context, BindResultCallback view) {
        super(context, view);
    }

    public void bindAccount(AuthLoginInfoBean auth, String smsCode) {
        // The shared parameter map is cleared first so values from an earlier call do not leak
        // into this request.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("platform", auth.platform);
        put("openid", auth.openid);
        put("unionId", auth.unionId);
        put("accessToken", auth.accessToken);
        put("nickName", auth.nickName);
        put("avatar", auth.avatar);
        // The phone number travels in auth.username and the account password in auth.password, not
        // in separate arguments.
        put("mobile", auth.username);
        put("password", auth.password);
        put("smsCode", smsCode);
        new HttpJsonRequest<UserInfoBean>(mContext)
                .setUrl(HttpConstants.socialRebindingUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        UserInfoBean user = ResponseReader.bean(data, UserInfoBean.class);
                        if (user != null) {
                            // The user is saved before the view is told, so the screen already
                            // finds the signed-in user in UserManager.
                            UserManager.saveUser(user);
                            mvpView.onJointLoginSuccess(user);
                        } else {
                            // An answer that does not read as a UserInfoBean becomes a failure
                            // with null code and null message.
                            onError(false, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onJointLoginFailure(code, message);
                    }
                }).execute();
    }
}
