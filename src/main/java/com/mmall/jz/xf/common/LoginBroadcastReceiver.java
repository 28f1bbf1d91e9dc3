package com.mmall.jz.xf.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mmall.jz.xf.XFoundation;

/**
 * One-shot receiver of the in-app "login succeeded" broadcast, which XFApplication sends when a
 * login's headers are saved. Each registered listener is told once and then unregistered.
 */
public class LoginBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_LOGIN_SUCCESS = "com.mmall.jz.xf.action.LOGIN_SUCCESS";

    public final LoginListener listener;

    public LoginBroadcastReceiver(LoginListener listener) {
        this.listener = listener;
    }

    public interface LoginListener {
        void onSuccess();
    }

    public static void register(LoginListener listener) {
        if (listener == null) {
            return;
        }
        LocalBroadcastManager.getInstance(XFoundation.getContext())
                .registerReceiver(new LoginBroadcastReceiver(listener), new IntentFilter(ACTION_LOGIN_SUCCESS));
    }

    /**
     * Tells every registered listener that login succeeded.
     */
    public static void sendLoginSuccess(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_LOGIN_SUCCESS));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(XFoundation.getContext()).unregisterReceiver(this);
        listener.onSuccess();
    }
}
