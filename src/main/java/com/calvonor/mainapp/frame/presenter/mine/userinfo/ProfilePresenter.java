/*
 * Fetches the signed-in user's home information with an uncached GET and reports it to a
 * JiaInfoCallback view. Each call to loadProfile rebuilds the presenter's parameters from the app
 * id, the version code and, when known, the device id. The answer is then read into a
 * JiaInformationBean. A readable bean goes to onJiaInfoLoaded, while an unreadable answer and a
 * request error both end in onJiaInfoFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.JiaInformationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Loads the owner's home information of the signed-in user.
 */
public class ProfilePresenter extends Presenter<JiaInfoCallback> {

    public ProfilePresenter(Context context, JiaInfoCallback view) {
        super(context, view);
    }

    public void loadProfile() {
        // The parameters are emptied first so that keys from an earlier call on this presenter are
        // not sent with this request.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // When the device id is null or empty, the key is left out entirely rather than sent
        // blank.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        new HttpJsonRequest<JiaInformationBean>(mContext)
                .setUrl(HttpConstants.userInfoUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(JiaInformationBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        JiaInformationBean bean = ResponseReader.bean(data, JiaInformationBean.class);
                        if (bean != null) {
                            mvpView.onJiaInfoLoaded(bean);
                        } else {
                            // An answer that parsed to no bean is reported as a failure with null
                            // code and null message, so the view must accept nulls here.
                            mvpView.onJiaInfoFailed(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onJiaInfoFailed(code, message);
                    }
                }).execute();
    }
}
