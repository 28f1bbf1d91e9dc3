/*
 * Submits a password change for the signed-in user and reports the result to the view.
 * changePassword fills the inherited parameters, builds a fresh POST request on each call and runs
 * it. Only a response with success set and code 200 reaches onModifyPasswordSuccess; every other
 * outcome goes to onModifyPasswordError.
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
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IModifyPasswordView;
import com.calvonor.mainapp.frame.utils.MD5;

/**
 * 修改密码Presenter
 */

public class ModifyPasswordPresenter extends Presenter<IModifyPasswordView> {

    public ModifyPasswordPresenter(Context context, IModifyPasswordView mvpView) {
        super(context, mvpView);
    }

    /**
     * 修改密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void changePassword(String oldPwd, String newPwd) {
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        // The old and new passwords are sent as MD5.toMd5Hex output, not as they were typed.
        put("password", MD5.toMd5Hex(oldPwd));
        put("newPassword", MD5.toMd5Hex(newPwd));
        put("deviceId", UserDataManage.getDeviceId());
        new HttpJsonRequest<>(mContext).setParams(mParams)
                .setUrl(HttpConstants.changePasswordUrl)
                .setResponseClass(String.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // The error callback takes the message first and the code second, the
                        // reverse of the error callbacks in the other presenters here.
                        mvpView.onModifyPasswordError(data.message, data.code);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // A response with the success flag set but any code other than 200 counts
                        // as a failure and falls through to the error call below.
                        if (data.success) {
                            if (data.code.equals("200")) {
                                mvpView.onModifyPasswordSuccess(data.code);
                                return;
                            }
                        }
                        mvpView.onModifyPasswordError(data.message, data.code);
                    }
                }).execute();
    }

}
