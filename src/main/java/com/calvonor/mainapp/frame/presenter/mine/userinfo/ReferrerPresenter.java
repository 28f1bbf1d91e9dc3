/*
 * Fetches the user's profile with an uncached GET so that the ReferrerCallback view can tell
 * whether a referrer was already given. Each call to loadReferrer rebuilds the parameters from the
 * app id, the version code and an optional device id. The answer is read as a UserProfileBean and
 * passed on as it is. Request errors go to onReferrerFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.UserProfileBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.callback.ReferrerCallback;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Loads the user's profile for its specifyReferrer flag.
 */
public class ReferrerPresenter extends Presenter<ReferrerCallback> {

    public ReferrerPresenter(Context context, ReferrerCallback view) {
        super(context, view);
    }

    public void loadReferrer() {
        // The parameters are emptied first so that keys from an earlier call on this presenter are
        // not sent again.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // The device id key is only added when the id is non-empty.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        new HttpJsonRequest<UserProfileBean>(mContext)
                .setUrl(HttpConstants.userProfileUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(UserProfileBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // No null check is made here. Unlike ProfilePresenter, whatever
                        // ResponseReader.bean returns is handed straight to onReferrerLoaded.
                        mvpView.onReferrerLoaded(ResponseReader.bean(data, UserProfileBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onReferrerFailed(code, message);
                    }
                }).execute();
    }
}
