/*
 * Supplies the multimedia module with the signed-in user's open id and the publish hint from the
 * stored app config, each after the Robust patch hook declines the call. Both methods return null
 * when their source is missing.
 */
package com.calvonor.content.communication;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.communication_core.contract.MultimediaUserInfoContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;

public class MultimediaUserInfoContractImp implements MultimediaUserInfoContract {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getUserOpenId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6729, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // No user info means null here, unlike the login block, which returns an empty string in
        // the same case.
        if (LoginBlock.getUserInfo() == null) {
            return null;
        }
        return LoginBlock.getUserInfo().getOpenId();
    }

    @Override
    public String getHint() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6730, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        // The config may not be cached yet
        if (appConfigBean == null) {
            return null;
        }
        // The hint is the config's publish tip, returned as is.
        return appConfigBean.getPublishTip();
    }
}
