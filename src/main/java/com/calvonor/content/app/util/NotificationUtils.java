/*
 * Reports whether the user allows this app to post notifications. It uses the application from
 * XFoundation, so no activity is needed, and a Robust hot patch can replace the answer.
 */
package com.calvonor.content.app.util;

import androidx.core.app.NotificationManagerCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;

public class NotificationUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isNotificationEnabled() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6498, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return NotificationManagerCompat.from(XFoundation.getApplication()).areNotificationsEnabled();
    }
}
