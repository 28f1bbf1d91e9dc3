package com.ralbetra.chat.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Facts about the running apps.
 */
public class AppUtil {

    /**
     * Package of the app in the foreground, or "" when it cannot be told.
     */
    public static String getTopAppPackage(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.pkgList != null && info.pkgList.length > 0) {
                    return info.pkgList[0];
                }
            }
        }
        return "";
    }
}
