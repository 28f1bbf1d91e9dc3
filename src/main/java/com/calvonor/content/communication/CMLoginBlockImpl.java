/*
 * Bridges the communication-core login contract to the app's static LoginBlock helpers, forwarding
 * each query or action once the Robust patch hook declines it. No state is kept here; the open id,
 * login flag, role and user details all live behind LoginBlock.
 */
package com.calvonor.content.communication;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.communication_core.LoginService;
import com.calvonor.content.app.business.block.LoginBlock;

public class CMLoginBlockImpl implements LoginService.CMLoginBlock {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getOpenId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6712, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : LoginBlock.getOpenId();
    }

    @Override
    public boolean isLogin() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6711, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : LoginBlock.isLoggedIn();
    }

    @Override
    public void gotoLoginActivity() {
        // A patch that handles this call suppresses the login screen launch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LoginBlock.startLoginActivity();
    }

    @Override
    public void setRole(int role) {
        // The int role is boxed into the argument array so a patch receives it; if the patch
        // handles the call, the role is never passed to LoginBlock.
        if (PatchProxy.proxy(new Object[]{new Integer(role)}, this, changeQuickRedirect, false, 6714, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LoginBlock.setUserRole(role);
    }

    @Override
    public int getRole() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6713, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : LoginBlock.getUserRole();
    }

    @Override
    public String getUserName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // getUserInfo is called twice, once for the null check and once for the read; with no user
        // info the result is an empty string rather than null.
        if (LoginBlock.getUserInfo() != null) {
            return LoginBlock.getUserInfo().getNickName();
        }
        return "";
    }

    @Override
    public String getPhoneNumber() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6717, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Same empty-string fallback as the user name when no user info is present.
        if (LoginBlock.getUserInfo() != null) {
            return LoginBlock.getUserInfo().getMobile();
        }
        return "";
    }
}
