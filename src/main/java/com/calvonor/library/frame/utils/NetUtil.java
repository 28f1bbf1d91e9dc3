/*
 * Answers whether the device has a connected active network, and whether that network is mobile
 * data. Both checks share one lookup of the system connectivity service, which yields null when
 * there is no context or no service.
 */
package com.calvonor.library.frame.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network, and both checks read that as not
        // connected.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
