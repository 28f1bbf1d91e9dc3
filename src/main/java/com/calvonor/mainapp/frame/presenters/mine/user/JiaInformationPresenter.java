/*
 * Fetches the user's profile as a JiaInformationBean by GET, sending the app id, the app version
 * and, when non-empty, the device id. The bean goes to showJiaInformation only when the response
 * is successful and coded "200". Other replies and network failures go to onJiaInformationFailure
 * with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.login.JiaInformationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class JiaInformationPresenter extends Presenter<JiaInformationView> {
    public HttpRequest request;

    public JiaInformationPresenter(Context mContext, JiaInformationView mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }

    /**
     * 获取业主信息
     */
    public void loadJiaInformation() {
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onJiaInformationFailure(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                if (data.success && "200".equals(data.code)) {
                    // The cast matches the JiaInformationBean response class set below, and the
                    // bean goes to the view without a null check.
                    JiaInformationBean jsonObject = (JiaInformationBean) data.data;
                    mvpView.showJiaInformation(jsonObject);
                } else {
                    mvpView.onJiaInformationFailure(data.code, data.message);
                }
            }
        };
        // Clears parameters from an earlier load before adding this request's keys.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // deviceId is sent only when non-empty, so the request can go out without it.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        request.setParams(mParams)
                .setUrl(HttpConstants.userInfoUrl)
                .useGet()
                .setResponseClass(JiaInformationBean.class)
                .setCallback(callback)
                .execute();

    }
}
