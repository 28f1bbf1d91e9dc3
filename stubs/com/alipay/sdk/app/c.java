/*
 * Stand-in for the Alipay SDK's pay task (not served here; named as the app's code names it).
 * No payment can be made here; b() (the SDK version) answers that the SDK is not available.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class c {
    private final Activity activity;

    public c(Activity activity) {
        this.activity = activity;
    }

    /** The SDK version. */
    public String b() {
        return "Alipay SDK not available";
    }
}
