/*
 * Static helpers for reaching the running Application and reading this package's version code and
 * name, each cached in a static field after a successful lookup. Both version getters rely on
 * getApplication, which finds the Application through reflection. They fall back to fixed values
 * when it is unavailable or the package is not found. As elsewhere, a Robust patch redirect may
 * answer a call before the body runs.
 */
package com.calvonor.library.network;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

/**
 * Apk 相关帮助类
 */
public class ApplicationHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These are caches: a null name or a code of 0 or less means not yet loaded.
     */
    public static String versionName;
    public static int versionCode;

    /**
     * 获取当前的Application
     *
     * @return 当前的application
     */
    public static Application getApplication() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9908, new Class[0], Application.class);
        if (result.isSupported) {
            return (Application) result.result;
        }
        try {
            // currentApplication is reached by reflection on ActivityThread; any failure is
            // printed and yields null, which callers must handle.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取版本Code
     *
     * @return 版本Code
     */
    public static int getVersionCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9909, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Only a positive code counts as cached, so a package whose code is 0 is looked up again
        // on each call.
        if (versionCode > 0) {
            return versionCode;
        }
        Context context = getApplication();
        if (context == null) {
            // Returns 1 without storing it, so a later call can still load the real code once the
            // Application exists.
            return 1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Storing 1 means a missing package is not looked up again.
            versionCode = 1;
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     *
     * @return 版本名称
     */
    public static String getVersionName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9910, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (versionName != null) {
            return versionName;
        }
        Context context = getApplication();
        if (context == null) {
            // Unlike getVersionCode, a missing Application gives null here rather than a default.
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package has no version name, the field stays null and each later call repeats
            // the lookup.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "0.0.0";
        }
        return versionName;
    }
}
