/*
 * Receives the loaded pay channels, or a failure without code or message.
 */
package com.calvonor.mainapp.frame.presenter.pay.callback;

import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;

import java.util.List;

public interface PayWayCallback {
    void onLoaded(List<PayWayBean> data);

    void onFailure();
}
