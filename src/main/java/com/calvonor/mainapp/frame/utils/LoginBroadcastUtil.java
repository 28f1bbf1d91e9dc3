/*
 * Registers a one-shot receiver for two action strings and calls LoginCallback.onLogin when the
 * broad_login action arrives. On either action the receiver unregisters itself, so a cancel ends
 * the wait without calling back.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;

public class LoginBroadcastUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerLoginReceiver(Context context, final LoginCallback loginCallback) {
        if (PatchProxy.proxy(new Object[]{context, loginCallback}, null, changeQuickRedirect, true, 15091, new Class[]{Context.class, LoginCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        SendBroadcastUtils.registerActionReceiver(context, new BroadcastReceiver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.content.BroadcastReceiver
            public void onReceive(Context receiverContext, Intent intent) {
                // A null intent returns before unregistering, so the receiver stays registered for
                // the next broadcast.
                if (PatchProxy.proxy(new Object[]{receiverContext, intent}, this, changeQuickRedirect, false, 15092, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported || intent == null) {
                    return;
                }
                if ("broad_login".equals(intent.getAction()) && (loginCallback != null)) {
                    loginCallback.onLogin();
                }
                // Runs for any non-null intent, so at most one login or cancel is handled per
                // registration.
                SendBroadcastUtils.unregisterActionReceiver(receiverContext, this);
                LogUtil.makeLog("tag", "注销广播");
            }
        }, "broad_login", "broad_cancel_login");
    }

    public interface LoginCallback {
        void onLogin();
    }
}
