/*
 * Static helpers that send app-state statistics through BuryingPointUtils, each tagged with
 * BaseApplication and an event id.
 */
package com.calvonor.mainapp.frame.application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.BaseApplication;

public class AppStatUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AppStatUtil() {
    }

    public static void reportAppForeground() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends event 887 with no extra value. ActivityLifecycleMonitor calls it on a
        // background-to-foreground switch in onActivityStarted.
        BuryingPointUtils.create(BaseApplication.class, 887).report((String) null);
    }

    public static void reportAppStatus(int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, null, changeQuickRedirect, true, 13693, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sends event 888 carrying the status as an int. ActivityLifecycleMonitor passes 1 on
        // returning to the foreground and 2 on going to the background.
        BuryingPointUtils.create(BaseApplication.class, 888).putInt(status).report((String) null);
    }
}
