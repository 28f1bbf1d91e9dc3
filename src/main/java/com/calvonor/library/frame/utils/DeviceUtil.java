/*
 * Static helpers over Android's DisplayMetrics, PackageManager and ConnectivityManager. Unit
 * conversion with a null Context, the screen-size getters and the network check all read from the
 * Application that ApplicationHelper returns. The version getters need a real Context and turn a
 * missing package into 0 or an empty string.
 */
package com.calvonor.library.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.calvonor.library.network.ApplicationHelper;

/**
 * 设备信息: screen size, unit conversion, app version, network type.
 */
public class DeviceUtil {
    /**
     * The network kinds returned by getNetWorkType, ordered from none to Wi-Fi.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_2G = 1;
    public static final int NETWORK_3G = 2;
    public static final int NETWORK_4G = 3;
    public static final int NETWORK_WIFI = 4;

    public static int dip2px(Context context, float dp) {
        // Adds 0.5 before the int cast so positive values round to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px instead of 27.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Same rounding, but with scaledDensity, which also includes the user's font size setting.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static float getScreenWidth() {
        return metrics(ApplicationHelper.getApplication()).widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static float getScreenHeight() {
        return metrics(ApplicationHelper.getApplication()).heightPixels;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The installed app's versionCode, or 0 when unknown.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /**
     * The installed app's versionName, or "" when unknown.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static boolean isAppInstalled(Activity activity, String packageName, int flags) {
        try {
            // Only whether the lookup throws matters; the flags are passed on to getPackageInfo
            // and the result is dropped.
            activity.getPackageManager().getPackageInfo(packageName, flags);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * NETWORK_NONE, NETWORK_WIFI, or the mobile generation (NETWORK_2G / 3G / 4G).
     */
    public static int getNetWorkType() {
        Context context = ApplicationHelper.getApplication();
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Wi-Fi is matched by type first; every other connected type, such as mobile, falls
        // through to the subtype switch.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_4G;
            // Any subtype not listed here, including UMTS, HSPA and unknown ones, counts as 3G,
            // while LTE and NR both count as 4G.
            default:
                return NETWORK_3G;
        }
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context is replaced by the Application, so conversions work before any Activity
        // exists.
        if (context == null) {
            context = ApplicationHelper.getApplication();
        }
        return context.getResources().getDisplayMetrics();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
