package com.calvonor.mainapp.business.main.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Decides whether a broken live or video stream is tried again.
 */
public class LivePlaybackChecker {

    /**
     * Streams are reconnected after an error; the player page stops retrying when it is paused.
     */
    public static boolean shouldReconnect() {
        return true;
    }

    /**
     * A reconnect can start only while a network is connected.
     */
    public static boolean canReconnect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
