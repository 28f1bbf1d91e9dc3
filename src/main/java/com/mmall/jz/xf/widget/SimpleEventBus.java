package com.mmall.jz.xf.widget;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the rest of the app that something happened, as a local broadcast of the action.
 */
public class SimpleEventBus {

    public static void sentEvent(Context context, String action) {
        if (context == null || action == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
