/*
 * Fills the shared mParams, posts them and reports to the ImageCodeView. A successful answer leads
 * to onRegisterSuccess, after the user is saved through UserManager; anything else leads to
 * onRegisterFailed with a code and message.
 */
package com.calvonor.mainapp.frame.mvp;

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
import com.calvonor.mainapp.frame.mvp.view.ImageCodeView;

/**
 * Registers a phone number with its SMS verify code and a password (registrationUrl); the user
 * returned is kept as the logged-in user.
 */
public class RegisterPresenter extends Presenter<ImageCodeView> {

    public RegisterPresenter(Context context, ImageCodeView view) {
        super(context, view);
    }

    public void register(String phone, String smsCode, String password) {
        // mParams belongs to the presenter, so it is cleared first; keys from earlier use then do
        // not go out with this request.
        getmParams().clear();
        // Besides the form fields, the app id, the app version code and the device id are sent
        // with the request.
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        put("smsCode", smsCode);
        put("password", password);
        new HttpJsonRequest<UserInfoBean>(mContext)
                .setUrl(HttpConstants.registrationUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // The instanceof check means a success with a missing or unexpected
                            // body gives a null user; onRegisterSuccess is still called, with
                            // null, and nothing is saved.
                            UserInfoBean user = data.data instanceof UserInfoBean ? (UserInfoBean) data.data : null;
                            if (user != null) {
                                // saveUserInfo runs before onRegisterSuccess is called.
                                UserManager.saveUserInfo(user);
                            }
                            mvpView.onRegisterSuccess(user);
                        } else {
                            // A reply that fails checkSuccess passes on the server's own code and
                            // message.
                            mvpView.onRegisterFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // With no response object, both code and message are null, so the view has
                        // to accept nulls.
                        mvpView.onRegisterFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
