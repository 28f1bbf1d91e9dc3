/*
 * Posts the old and new password, each hashed with MD5 into hex, together with app and device
 * details, and reports the result to a PassWordCallback. A UserCallback is used, so a reply that
 * arrives but fails isSuccess and a request that fails outright both end in onModifyFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.user.callback.PassWordCallback;
import com.calvonor.mainapp.frame.utils.MD5;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Changes the user's password; both passwords are sent as MD5 hex.
 */
public class PassWordPresenter extends Presenter<PassWordCallback> {

    public PassWordPresenter(Context context, PassWordCallback view) {
        super(context, view);
    }

    public void modifyPassword(String oldPwd, String newPwd) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        // Only the hashes go into the params; the plain passwords are not put there.
        put("password", MD5.toMd5Hex(oldPwd));
        put("newPassword", MD5.toMd5Hex(newPwd));
        // deviceId is put even when empty, unlike JiaInfoPresenter, which leaves it out then.
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.changePasswordUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isSuccess(data)) {
                            mvpView.onModifySuccess(data.message);
                        } else {
                            // Message comes before code here, matching onModifyFailed(errorMsg,
                            // errorCode); swapping them would show the code as the text.
                            mvpView.onModifyFailed(data != null ? data.message : null, data != null ? data.code : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A null reply still calls onModifyFailed, with both values null.
                        mvpView.onModifyFailed(data != null ? data.message : null, data != null ? data.code : null);
                    }
                }).execute();
    }
}
