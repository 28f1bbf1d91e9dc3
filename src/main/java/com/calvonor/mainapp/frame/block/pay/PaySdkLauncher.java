package com.calvonor.mainapp.frame.block.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts an Alipay payment with the signed order info from the server and reports the outcome
 * to its listener on the main thread. The Alipay SDK is not part of this build, so no payment
 * can be made: every payment ends as cancelled and the order stays unpaid.
 */
public class PaySdkLauncher {

    private final Context context;
    private PaySdkListener listener;

    public PaySdkLauncher(Context context) {
        this.context = context;
    }

    public void setListener(PaySdkListener listener) {
        this.listener = listener;
    }

    /**
     * The outcome is posted, so a listener set right after this call still receives it.
     */
    public void pay(String orderInfo) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface PaySdkListener {
        void onSuccess();

        /** The payment is being processed (result not final yet). */
        void onPending();

        void onCancel();
    }
}
