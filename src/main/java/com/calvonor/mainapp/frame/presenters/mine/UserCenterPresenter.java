/*
 * Base presenter for user-center screens that owns one JSON HTTP request. At construction it puts
 * appId, appVersion and deviceId into the parameters, so subclass calls start with them.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;

/**
 * Description：用户中心使用
 */

public class UserCenterPresenter<T> extends Presenter<T> {

    /**
     * Reused by subclass calls, which set params, URL, method and callback on it before execute.
     */
    public HttpRequest request;

    public UserCenterPresenter( Context context,T view){
        super(context,view);
        this.request=new HttpJsonRequest<>(context);
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
    }
}
