/*
 * Stand-in for the UnionPay TSM SDK (not served here): the client of the phone's UnionPay TSM
 * service, which is not installed here. It never connects: d() (connected?) is false, a()
 * (connect) tells the listeners a() (disconnected) on the main looper, and a request for data,
 * a(int, String[]), leaves the answer empty and returns CODE_NOT_AVAILABLE. The one-letter names
 * are the ones the keyboard widget calls.
 */
package com.unionpay.tsmservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class UPTsmAddon {
    public static final int CODE_NOT_AVAILABLE = -1;

    private static UPTsmAddon instance;

    private final List<UPTsmConnectionListener> listeners = new ArrayList<>();

    /** Told whether the TSM service is connected: a() disconnected, b() connected. */
    public interface UPTsmConnectionListener {
        void a();

        void b();
    }

    private UPTsmAddon() {
    }

    /** The one client (getInstance). */
    public static synchronized UPTsmAddon b(Context context) {
        if (instance == null) {
            instance = new UPTsmAddon();
        }
        return instance;
    }

    /** Whether the TSM service is connected: never, here. */
    public boolean d() {
        return false;
    }

    /** Adds a connection listener. */
    public synchronized void a(UPTsmConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Connects to the TSM service; it is not there, so the listeners hear "disconnected". */
    public boolean a() {
        final List<UPTsmConnectionListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (UPTsmConnectionListener l : targets) {
                l.a();
            }
        });
        return false;
    }

    /** Asks the service for the data of the given kind into result[0]; nothing is answered here. */
    public int a(int type, String[] result) throws RemoteException {
        return CODE_NOT_AVAILABLE;
    }
}
