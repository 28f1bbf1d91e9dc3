/*
 * Shows short toasts through one shared Toast instance. On API level 25 (N_MR1), it also wraps the
 * toast's internal handler so that exceptions thrown while messages are dispatched are printed
 * instead of propagating. A static block looks up the private mTN and mHandler fields once by
 * reflection. showToast creates the toast on first use and passes it to hookToast, and the wrapper
 * forwards message handling to the original handler.
 */
package com.calvonor.multimediacore.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class FixedToastUtils {
    public static Toast toast;
    public static Field mTNField;
    public static Field mHandlerField;

    static {
        // If the lookup fails the fields stay null; the access in hookToast then throws inside its
        // own catch and the toast stays unwrapped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                mTNField = Toast.class.getDeclaredField("mTN");
                mTNField.setAccessible(true);
                mHandlerField = mTNField.getType().getDeclaredField("mHandler");
                mHandlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Toast showToast(Context mcontext, String msg) {
        if (toast == null) {
            // The application context is used because the toast is held in a static field and
            // reused for later calls.
            toast = Toast.makeText(mcontext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                hookToast(toast);
            }
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        toast.show();
        return toast;
    }

    public static void hookToast(Toast toast) {
        try {
            Object mTN = mTNField.get(toast);
            Handler mHandler = (Handler) mHandlerField.get(mTN);

            mHandlerField.set(mTN, new FiexHandler(mHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class FiexHandler extends Handler {

        public Handler target;

        public FiexHandler(Handler impl) {
            this.target = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }

}
