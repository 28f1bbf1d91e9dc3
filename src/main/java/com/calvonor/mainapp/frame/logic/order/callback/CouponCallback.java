/*
 * Receives the settled order from CouponPresenter, or a failure with no details.
 */
package com.calvonor.mainapp.frame.logic.order.callback;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;

/**
 * 购买优惠券下的订单，或没能下单。
 */
public interface CouponCallback {
    void onCouponOrderCreated(SettleOrderBean settleOrderBean);

    void onCouponOrderFailed();
}
