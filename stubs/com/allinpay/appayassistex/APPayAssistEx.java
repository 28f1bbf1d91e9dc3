/*
 * Stand-in for the Allinpay payment assist SDK (not served here). No payment can be made here:
 * starting a payment answers, on the main looper, through the activity's onActivityResult with
 * request code REQUEST_CODE, RESULT_CANCELED and the result JSON {"allinpay_pay_res":
 * "allinpay_pay_cancel"} in the extra "result" - the order stays unpaid.
 */
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class APPayAssistEx {
    public static final int REQUEST_CODE = 1356;
    public static final String RES_CANCEL = "allinpay_pay_cancel";

    private APPayAssistEx() {
    }

    /** Starts a payment of the given order in the given mode ("00" production, "01" test). */
    public static void c(final Activity activity, String orderInfo, String mode) {
        if (activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("allinpay_pay_res", RES_CANCEL);
            } catch (JSONException e) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("result", result.toString());
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                // the activity cannot be told; the payment simply never completes
            }
        });
    }
}
