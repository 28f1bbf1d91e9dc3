/*
 * Asks the server whether a mobile number is already registered and reports one of three outcomes
 * to the view. checkMobile fills the inherited parameters, then sets the shared request to POST
 * with a String response and runs it. The callback sends a success response with code 46004 to
 * onMobileNotRegistered and code 200 to onMobileRegistered. Every other response, and any
 * transport failure, goes to onCheckError.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IMobileCheckView;

/**
 * 校验手机Presenter
 */

public class MobileCheckPresenter extends Presenter<IMobileCheckView> {
    /**
     * Built once in the constructor and reconfigured by every checkMobile call, so repeated checks
     * reuse the same request object.
     */
    public HttpRequest request;
    /**
     * Business code the server returns inside a successful response when the number has no
     * account.
     */
    public static final String CODE_MOBILE_UNREGISTERED = "46004";
    public static final String CODE_MOBILE_CHECK_FAILED = "46006";

    public MobileCheckPresenter(Context context, IMobileCheckView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * 检查手机是否已被注册
     *
     * @param mobile 手机号
     */
    public void checkMobile(String mobile) {
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("mobile", mobile);
        put("deviceId", UserDataManage.getDeviceId());
        // The response is read as a plain String because the callback only looks at the code and
        // message, never the payload.
        request.setParams(mParams)
                .setUrl(HttpConstants.isMobileExistsUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCheckError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // The success flag and a recognised code are both needed. For example,
                        // success true with code 46006 matches neither branch and falls through to
                        // onCheckError below.
                        if (data.success) {
                            if (data.code.equals(CODE_MOBILE_UNREGISTERED)) {//该账号不存在
                                mvpView.onMobileNotRegistered(data.code,data.message);
                                return;
                            } else if (data.code.equals("200")) {//该手机号已存在
                                mvpView.onMobileRegistered(data.message);
                                return;
                            }
                        }
                        mvpView.onCheckError(data.code, data.message);
                    }
                }).execute();
    }
}
