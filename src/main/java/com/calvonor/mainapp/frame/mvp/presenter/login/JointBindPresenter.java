/*
 * Posts the third-party identity fields together with the account's identifier and password, plus
 * an optional picture code, and sorts the answer into three outcomes. A success carrying a
 * UserInfoBean is stored through UserManager before onLoginSuccess, code CODE_ALREADY_BOUND goes
 * to onBindError, and every other answer from the server goes to onLoginFail. A request that gets
 * no usable answer also ends in onBindError, so that method sees both the already-bound code and
 * transport failures.
 */
package com.calvonor.mainapp.frame.mvp.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.BindResultCallback;

/**
 * Binds a third-party sign-in (platform, openid, token) to an existing account given by its user
 * name and password (socialConnectUrl); the user returned is kept as the logged-in user.
 */
public class JointBindPresenter extends Presenter<BindResultCallback> {
    /**
     * Compared with the response code through equals on this constant, so a null response code
     * never matches.
     */
    static final String CODE_ALREADY_BOUND = "46024";

    public JointBindPresenter(Context context, BindResultCallback view) {
        super(context, view);
    }

    public void bind(AuthLoginInfoBean auth, String picCode) {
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
        // The account's identifier and password come from the same AuthLoginInfoBean as the
        // platform fields, so that bean must carry both before bind is called.
        put("identifier", auth.username);
        put("password", auth.password);
        // TextUtils.isEmpty is true for both null and "", so in either case the picCode key is
        // left out rather than sent empty.
        if (!TextUtils.isEmpty(picCode)) {
            put("picCode", picCode);
        }
        new HttpJsonRequest<UserInfoBean>(mContext)
                .setUrl(HttpConstants.socialConnectUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A passed check whose data is not a UserInfoBean saves nothing. It falls
                        // through to the code test and, unless the code is CODE_ALREADY_BOUND,
                        // ends in onLoginFail.
                        if (checkSuccess(data) && data.data instanceof UserInfoBean) {
                            UserInfoBean user = (UserInfoBean) data.data;
                            UserManager.saveUserInfo(user);
                            mvpView.onLoginSuccess(user);
                        } else if (CODE_ALREADY_BOUND.equals(data.code)) {
                            mvpView.onBindError(data.code, data.message);
                        } else {
                            mvpView.onLoginFail(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onBindError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
