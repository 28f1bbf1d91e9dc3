/*
 * Callbacks a view implements to show coupon data held in a settle bean.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;

public interface ICreateCuponView {

    void showCoupons(SettleOrderBean bean);

    void onCouponFailed();
}
