/*
 * Coupon callbacks: a success message, an error message, or a coupon count paired with a code.
 */
package com.calvonor.mainapp.frame.presenters.view.market;

public interface IGetCoupon {

    public void showCouponSuccess(String message);

    public void showCouponError(String errMsg);

    public void showCouponCount(String errCode, int couponCount);

}
