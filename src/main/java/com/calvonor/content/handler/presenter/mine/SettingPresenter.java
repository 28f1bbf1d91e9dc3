/*
 * Handles sign-out for the settings screen. logout sends the app id, app version and device id to
 * the sign-out endpoint. Only after that server call succeeds does it clear the application's
 * login state, notify the caller's listener and refresh the UI.
 */
package com.calvonor.content.handler.presenter.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.mine.SettingVM;
import com.calvonor.content.repository.interaction.LoginInteraction;
import com.calvonor.library.frame.constants.GlobalConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置Presenter
 */

public class SettingPresenter extends Presenter<SettingVM> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LoginInteraction interaction;

    public SettingPresenter() {
        interaction = Repository.get(LoginInteraction.class);
    }

    /**
     * 退出登录
     */
    public void logout(Object object, OnActionListener actionListener) {
        // When the patch hook reports the call as supported, the patched code has run instead and
        // this body returns at once.
        if (PatchProxy.proxy(new Object[]{object, actionListener}, this, changeQuickRedirect, false, 7409, new Class[]{Object.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("appId", GlobalConstants.HX_APPID);
        // The app version is sent as this fixed string.
        params.put("appVersion", "5.5.6");
        params.put("deviceId", UserDataManage.getDeviceId());
        interaction.signOut(object, params, SimpleBean.class, new DefaultCallback<SimpleBean>(this) {


            @Override
            public void onBegin(Object data) {
                super.onBegin(data);
            }


            @Override
            public void onSuccess(SimpleBean simpleBean) {
                super.onSuccess(simpleBean);
                // The local logout is called only from onSuccess, so this presenter leaves the
                // local login in place when the request does not succeed.
                XFoundation.getApplication().logout();
                // The listener is optional, and a null one is skipped.
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
                refreshUI();
            }
        });
    }


}
