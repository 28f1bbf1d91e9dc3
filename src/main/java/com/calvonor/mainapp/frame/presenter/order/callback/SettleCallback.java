package com.calvonor.mainapp.frame.presenter.order.callback;

/**
 * Told whether an unpaid order can go on to payment.
 */
public interface SettleCallback {
    void onSuccess();

    void onFailure();
}
