/*
 * Told whether an order cancel request succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenter.order.callback;

public interface OrderCancelCallback {
    void onSuccess();

    void onFailure();
}
