package com.calvonor.mainapp.frame.presenter.shop.callback;

/**
 * Whether the user's city has brand coupons to show.
 */
public interface SharpCouponCallback {

    void onCouponChecked(boolean couponVisible);
}
