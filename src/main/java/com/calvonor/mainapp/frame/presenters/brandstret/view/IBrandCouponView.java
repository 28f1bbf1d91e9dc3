/*
 * Gives one callback with a boolean telling whether coupon handling succeeded.
 */
package com.calvonor.mainapp.frame.presenters.brandstret.view;

/**
 * 品牌街优惠券View
 */

public interface IBrandCouponView {
    void showCoupon(boolean isSuccess);
}
