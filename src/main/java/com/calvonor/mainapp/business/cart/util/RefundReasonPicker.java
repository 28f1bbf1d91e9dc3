package com.calvonor.mainapp.business.cart.util;

import android.app.Activity;

import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;

/**
 * The after-sale reason popup used by the refund form: {@link #setReasonType(int)} picks the
 * reason list (1 service reasons, 2 return reasons, as in {@link AfterSalePop}), and a picked
 * reason goes to the {@link OnReasonPickedListener} and closes the popup.
 */
public class RefundReasonPicker extends AfterSalePop {

    public interface OnReasonPickedListener {
        void onReasonPicked(OrderDataBean item);
    }

    public RefundReasonPicker(Activity activity) {
        super(activity);
    }

    public void setReasonType(int reasonType) {
        setMode(reasonType);
    }

    public void setOnReasonPickedListener(final OnReasonPickedListener listener) {
        setOnCheckedListener(new OnCheckedListener() {
            @Override
            public void onChecked(OrderDataBean item) {
                if (listener != null) {
                    listener.onReasonPicked(item);
                }
                dismissPopup();
            }
        });
    }
}
