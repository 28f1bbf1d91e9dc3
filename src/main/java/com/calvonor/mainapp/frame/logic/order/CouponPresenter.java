/*
 * Turns a coupon purchase into an order through OrderCreateCouponPresenter and reports to a
 * CouponCallback: showCoupons is passed on as onCouponOrderCreated, and onCouponFailed as
 * onCouponOrderFailed.
 */
package com.calvonor.mainapp.frame.logic.order;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.html.HtmlCouponBean;
import com.calvonor.mainapp.frame.logic.order.callback.CouponCallback;
import com.calvonor.mainapp.frame.presenters.order.OrderCreateCouponPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.ICreateCuponView;

/**
 * 购买优惠券：按券和数量下单（OrderCreateCouponPresenter），把下好的订单告诉回调。
 */
public class CouponPresenter {
    /**
     * Kept so that each createCouponOrder call can build its own OrderCreateCouponPresenter.
     */
    private final Context context;
    private final CouponCallback callback;

    public CouponPresenter(Context context, CouponCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void createCouponOrder(HtmlCouponBean coupon) {
        // 每次下单用新的 presenter，上一次的参数不会带上
        new OrderCreateCouponPresenter(context, new ICreateCuponView() {
            @Override
            public void showCoupons(SettleOrderBean bean) {
                callback.onCouponOrderCreated(bean);
            }

            @Override
            public void onCouponFailed() {
                callback.onCouponOrderFailed();
            }
        }).submitCouponOrder(coupon);
    }
}
