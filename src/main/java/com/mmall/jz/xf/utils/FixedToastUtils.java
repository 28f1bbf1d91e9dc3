package com.mmall.jz.xf.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mmall.jz.xf.XFoundation;

/**
 * Short toasts through one reused Toast, so a new message replaces the one showing; callable from
 * any thread.
 */
public class FixedToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showText(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showText(text);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(XFoundation.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showResource(int resId) {
        showText(XFoundation.getContext().getString(resId));
    }

    public static void showResourceInContext(int resId) {
        showResource(resId);
    }
}
