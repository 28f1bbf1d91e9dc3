/*
 * Static helpers for converting between dp, sp and px, reading screen size and status bar height,
 * app version, Wi-Fi state, memory class and the current process name. Most helpers first ask
 * Robust's PatchProxy whether a loaded patch replaces them. If the result's isSupported flag is
 * set, they return the patched result; otherwise they run their own body. Screen metrics live in
 * shared static fields that initScreenMetrics fills from the context given by
 * XFoundation.getContext(). The px getters refresh those fields on every call, while the dp
 * getters and getDensity read the stored values.
 */
package com.mmall.jz.xf.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;

public class DeviceUtil {

    /**
     * Filled only by initScreenMetrics, like the other screen fields below, so each stays 0 until
     * that method has run once.
     */
    public static int densityDpi;
    public static float density;
    public static float screenHeightPx;
    /**
     * Robust 热修复的补丁入口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static float screenWidthPx;
    public static float screenWidthDp;
    public static float screenHeightDp;
    public static long memoryClass;

    public static int dpToPx(Context context, float dp) {
        // Each proxied method passes its own integer id and its argument and return types, so a
        // patch is matched to exactly one method; copying this block to a new method needs a
        // different id.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dp)}, null, changeQuickRedirect, true,
                993, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds half up for non-negative values: with 10dp at
        // density 2.75, 27.5 + 0.5 = 28.0, giving 28 instead of the truncated 27.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Same as dpToPx(float).
     */
    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    /**
     * Same as getScreenWidthPx: the screen width in px.
     */
    public static float getScreenWidth() {
        return getScreenWidthPx();
    }

    public static int dpToPx(float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dp)}, null, changeQuickRedirect, true, 994,
                new Class[]{float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same conversion as the Context overload, but it uses the application context from
        // XFoundation, so it needs no caller context.
        final float scale = XFoundation.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(px)}, null, changeQuickRedirect, true,
                995, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by density to go back to dp: 300px at density 2.0 gives 150.5, which becomes
        // 150.
        return (int) (px / scale + 0.5f);
    }

    public static int pxToSp(Context context, float px) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(px)}, null, changeQuickRedirect, true,
                996, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // scaledDensity includes the user's font-size setting, so the same px value maps to fewer
        // sp when the system font is enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(sp)}, null, changeQuickRedirect, true,
                997, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 屏幕宽度 单位px
     */
    public static float getScreenWidthPx() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 999, new Class[0],
                float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // The metrics are re-read on every call, so this value follows the current DisplayMetrics,
        // for example after a rotation.
        initScreenMetrics();

        return screenWidthPx;
    }

    /**
     * 屏幕高度 单位px
     */
    public static float getScreenHeightPx() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1000, new Class[0],
                float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        initScreenMetrics();

        return screenHeightPx;
    }

    /**
     * 屏幕宽度 单位Dp
     */
    public static Float getScreenWidthDp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1001, new Class[0],
                Float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // A zero value is taken as "not yet computed". Once it is set, the stored value is
        // returned until some other call, such as getScreenWidthPx, runs initScreenMetrics again.
        if (screenWidthDp == 0) {
            initScreenMetrics();
        }

        return screenWidthDp;
    }

    /**
     * 屏幕高度 单位Dp
     */
    public static Float getScreenHeightDp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1002, new Class[0],
                Float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (screenHeightDp == 0) {
            initScreenMetrics();
        }

        return screenHeightDp;
    }

    /**
     * 宽高比
     */
    public static float getScreenRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1003, new Class[0],
                float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Each getter refreshes the metrics before returning. For a 1080 x 1920 portrait screen
        // the ratio is 0.5625, and in landscape it is above 1.
        return getScreenWidthPx() / getScreenHeightPx();
    }

    /**
     * 机型
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 屏幕缩放因子
     */
    public static float getDensity() {
        // This returns the stored field without refreshing it, so it is 0 until initScreenMetrics
        // has run through one of the screen getters.
        return density;
    }


    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1009, new Class[0],
                int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The fallback is 20dp, converted with the current density; it is kept only if the system
        // dimen lookup below finds nothing.
        int result = DeviceUtil.dpToPx(XFoundation.getContext(), 20);
        int resourceId = XFoundation.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform resource "status_bar_height" does not exist,
        // so the fallback then stands.
        if (resourceId > 0) {
            result = XFoundation.getContext().getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }


    public static void initScreenMetrics() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 998, new Class[0], void.class).isSupported) {
            return;
        }
        // These are the application resources' metrics, not a particular window's.
        DisplayMetrics dm = XFoundation.getContext().getResources().getDisplayMetrics();
        densityDpi = dm.densityDpi;
        density = dm.density;
        screenHeightPx = dm.heightPixels;
        screenWidthPx = dm.widthPixels;
        // The dp sizes are derived rather than read: 1080px at density 3.0 gives 360dp. The
        // division needs density to be set on the line above first.
        screenWidthDp = screenWidthPx / (density);
        screenHeightDp = screenHeightPx / (density);
    }

    /**
     * 取出AndroidManifest中的版本号
     */
    public static int getVersionCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1005,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads versionCode from the PackageInfo fetched by getPackageInfo for this app's own
        // package.
        return getPackageInfo(context).versionCode;
    }

    /**
     * 取出AndroidManifest中的versionName
     */
    public static String getVersionName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1004,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getPackageInfo(context).versionName;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1006,
                new Class[]{Context.class}, PackageInfo.class);
        if (result.isSupported) {
            return (PackageInfo) result.result;
        }
        PackageInfo packageInfo = null;
        try {
            // The app's own package name is looked up with the GET_CONFIGURATIONS flag; any
            // exception is printed and swallowed, leaving packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }


    public static boolean isWifiConnected(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1007,
                new Class[]{Context.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the method reports false. Only
        // an active network of type TYPE_WIFI yields true.
        return null != info && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        String channel = "";

        return channel;
    }

    public static void measureView(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1008, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Both dimensions are UNSPECIFIED, so the view reports its own desired size with no parent
        // limit. After this call, getMeasuredWidth and getMeasuredHeight hold that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static long getMemoryClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1011, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The value is cached using 0 as "unset": the per-app heap limit in megabytes from
        // ActivityManager is fetched once, then reused.
        if (memoryClass == 0) {
            ActivityManager am = (ActivityManager) XFoundation.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            memoryClass = am.getMemoryClass();
        }
        return memoryClass;
    }


    public static String getCurrentProcessName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1010,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null context returns null before any system service is touched.
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list of running processes is scanned for the entry whose pid equals this process's
        // pid. Its name is returned, or null if no entry matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
