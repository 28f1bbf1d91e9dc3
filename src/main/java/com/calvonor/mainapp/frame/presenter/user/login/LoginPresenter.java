/*
 * Sends one POST to the login URL and sorts the answer into three view results: signed in, picture
 * code rejected, or any other failure. The success check comes from the inherited checkSuccess,
 * and only a non-null failed answer can reach the picture-code branch.
 */
package com.calvonor.mainapp.frame.presenter.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.user.login.view.LoginView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Signs in with account and password (and the picture code when the server asked for one).
 */
public class LoginPresenter extends Presenter<LoginView> {

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
    }

    public void login(String account, String password, final String picCode) {
        // Clearing first keeps a picCode from an earlier attempt out of a retry that has none.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("identifier", account);
        put("password", password);
        // A null or empty picCode leaves the parameter out of the request entirely.
        if (!TextUtils.isEmpty(picCode)) put("picCode", picCode);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest<UserInfoBean>(mContext)
                .setUrl(HttpConstants.loginUrl)
                .usePost()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // When checkSuccess passes, data.data is cast to UserInfoBean, the class
                        // named in setResponseClass.
                        if (checkSuccess(data)) {
                            mvpView.onLoginSuccess((UserInfoBean) data.data);
                        } else if (data != null && !TextUtils.isEmpty(picCode) && isPicCodeError(data)) {
                            mvpView.onPicCodeError(data.code, data.message);
                        } else {
                            // A null answer yields onLoginError(null, null).
                            mvpView.onLoginError(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onLoginError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    /**
     * A failed answer to a login that carried a picture code and names that code in its message.
     */
    private static boolean isPicCodeError(ResponseData data) {
        // This is a plain substring test on the message; a null message never counts as a
        // picture-code error.
        return data.message != null && data.message.contains("验证码");
    }
}
