package com.calvonor.mainapp.frame.presenter.pay.callback;

import com.calvonor.mainapp.frame.bean.cart.order.PayBean;

/**
 * Told the signed payment for the chosen channel, ready to hand to the pay client, or that
 * signing failed. Screens override the names they use (onAlipayReady or onAliPay, ...);
 * OrderPayRequester calls both names.
 */
public interface OrderPayCallback {
    default void onAlipayReady(PayBean bean) {
    }

    default void onWechatPayReady(PayBean bean) {
    }

    default void onUnionPayReady(PayBean bean) {
    }

    default void onAliPay(PayBean bean) {
    }

    default void onWeixinPay(PayBean bean) {
    }

    default void onUnionPay(PayBean bean) {
    }

    void onFailure();
}
