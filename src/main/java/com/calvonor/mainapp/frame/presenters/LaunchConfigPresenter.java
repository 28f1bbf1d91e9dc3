/*
 * Posts the device type, a fixed app version string and the SDK level to the switch-control
 * endpoint and turns the reply into stored switch settings. On a successful "200" reply that
 * carries data, the switch comment is saved, the switchConfig JSON string is parsed into a
 * SwitchConfigBean, stored, and its activity value is handed to
 * LauncherUtil.switchLauncherActivity. Every other path reports a message to the view through
 * onConfigResult.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;
import android.os.Build;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SwitchConfigBean;
import com.calvonor.library.frame.application.bean.SwitchDataMapBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.ILaunchConfig;
import com.calvonor.mainapp.frame.utils.LauncherUtil;

/**
 * @Description 请求配置
 */

public class LaunchConfigPresenter extends Presenter<ILaunchConfig> {
    public LaunchConfigPresenter(Context context, ILaunchConfig iView) {
        super(context, iView);
        httpRequest = new HttpJsonRequest(context);
    }
    /**
     * Built once in the constructor, so repeated loadSwitchConfig calls configure and execute this
     * same request object.
     */
    public HttpJsonRequest httpRequest;

    /**
     * 请求配置信息（开关）
     */
    public void loadSwitchConfig() {
        // Emptying the shared parameter map first keeps keys from an earlier request on this
        // presenter out of this body.
        getmParams().clear();
        put("deviceType", "android");
        put("appVersion", "5.5.6");
        put("apiLever", Build.VERSION.SDK_INT);

        // The map filled just above is the body.
        httpRequest.setSilent(true)
                .setParams(mParams)
                .setJsonBody(true)
                .setUrl(HttpConstants.switchControlUrl)
                .setResponseClass(SwitchDataMapBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // With no response or no code there is no server message to show, so a
                        // fixed text is reported instead.
                        if (response == null || response.code == null) {
                            mvpView.onConfigResult("服务器出错");
                            return;
                        }
                        // The code is compared as the string "200", and all three conditions must
                        // hold before the data is cast.
                        if (response.success && response.code.equals("200") && response.data != null) {
                            try {
                                SwitchDataMapBean switchDataMapBean = (SwitchDataMapBean) response.data;

                                if (switchDataMapBean != null) {
                                    UserDataManager.setSwitchComment(switchDataMapBean.getSwitchComment());
                                }
                                // A null parse result falls through to the report of
                                // response.message below.
                                SwitchConfigBean switchConfigBean = JsonUtil.fromJson(switchDataMapBean.getSwitchConfig(), SwitchConfigBean.class);
                                if (switchConfigBean != null) {
                                    UserDataManager.setSwitchConfig(switchConfigBean);
                                    // Returning here means a successful load sends nothing to the
                                    // view; switching the launcher activity is the only visible
                                    // result.
                                    LauncherUtil.switchLauncherActivity(mContext, switchConfigBean.activity);
                                    return;
                                }
                            } catch (Exception e) {
                                mvpView.onConfigResult(response.message);
                                return;
                            }
                        }
                        mvpView.onConfigResult(response.message);
                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.onConfigResult(response != null ? response.message : "服务器出错");

                    }
                }).execute();
    }

}
