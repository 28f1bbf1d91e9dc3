/*
 * Logs a user in with a mobile number and SMS code, then sets up the signed-in state. login clears
 * the inherited parameters and adds device data, a timestamp, a nonce and vipSource. It signs the
 * whole set with SignUtil and posts it through the shared request, asking for a BaseUserInfoBean.
 * On success with code 200 it stores the openid and session id in LoginBlock, starts the IM login,
 * sends the login broadcast and gives the bean to the view.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;

import com.ralbetra.im.easeui.ImManager;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.SignUtil;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IQuickLoginView;

import java.util.Map;
import java.util.UUID;

/**
 * 快速登陆
 */

public class QuickLoginPresenter extends Presenter<IQuickLoginView> {
    /**
     * Created in the constructor and reconfigured on each login call.
     */
    public HttpRequest request;

    public QuickLoginPresenter(Context context, IQuickLoginView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * 登录方法
     *
     * @param mobile   手机号
     * @param smsCode  验证码
     */
    public void login(String mobile, String smsCode) {
        login(mobile, smsCode, false);
    }

    /**
     * 登录方法
     *
     * @param mobile   手机号
     * @param smsCode  验证码
     * @param isSubAcc 为true时vipSource传3024，否则传3008
     */
    public void login(String mobile, String smsCode, boolean isSubAcc) {
        // Clearing first keeps parameters from an earlier call out of both the request and the
        // signature.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("ts", System.currentTimeMillis() + "");
        // A UUID with its hyphens removed gives a 32-character hex nonce that differs on each
        // call.
        put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        put("vipSource", isSubAcc ? 3024 : 3008);
        put("mobile", mobile);
        put("smsCode", smsCode);
        // The signature covers every parameter put before this line, so it must stay after all
        // other put calls; any parameter added later would be sent without being covered by the
        // signature.
        put("sign", SignUtil.signParams((Map) getmParams(), GlobalConstants.USER_CENTER_APPSECRET));
        request.setParams(mParams)
                .setUrl(HttpConstants.loginUrl)
                .setResponseClass(BaseUserInfoBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // A transport-level failure is reported through onQuickLoginResult, not
                        // through onQuickLoginError, which handles a rejected login.
                        mvpView.onQuickLoginResult(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && data.code.equals("200")) {
                            // The cast relies on BaseUserInfoBean being set as the response class
                            // above.
                            BaseUserInfoBean userInfo = (BaseUserInfoBean) data.data;
                            LoginBlock.setOpenId(userInfo.openid);
                            // The openid and session id are stored before login2 and the broadcast
                            // run, so anything those calls read from LoginBlock sees the new
                            // session.
                            LoginBlock.setAuthToken(userInfo.sessionId);
                            ImManager.getInstance().login2();
                            SendBroadcastUtils.sendLoginBroadcast(mContext);
                            mvpView.onQuickLoginSuccess(userInfo);
                        } else {
                            mvpView.onQuickLoginError(data.code, data.message);
                        }
                    }
                }).execute();
    }

}
