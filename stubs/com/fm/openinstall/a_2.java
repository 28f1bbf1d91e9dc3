/*
 * Stand-in for the OpenInstall SDK (not served here; the entry class is named as the app's code
 * names it). The attribution cloud cannot be reached: asking for install data (a(listener)) or
 * wake-up data (a(intent, listener)) answers on the main looper with no data and the error
 * CODE_NOT_AVAILABLE.
 */
package com.fm.openinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static final int CODE_NOT_AVAILABLE = -1;

    private a_2() {
    }

    private static com.fm.openinstall.model.a_2 notAvailable() {
        return new com.fm.openinstall.model.a_2(CODE_NOT_AVAILABLE, "OpenInstall is not available");
    }

    /** Asks for the install data. */
    public static void a(final com.fm.openinstall.d.a_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(null, notAvailable()));
        }
    }

    /** Asks for the wake-up data carried by the intent. */
    public static void a(Intent intent, final com.fm.openinstall.d.b_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(null, notAvailable()));
        }
    }
}
