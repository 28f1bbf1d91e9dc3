/*
 * Stand-in for a network helper of an unnamed library (not served here; named as the app's code
 * names it): g(context) tells whether the active network is a connected Wi-Fi network.
 */
package com.d.a.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class f {
    private f() {
    }

    public static boolean g(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
