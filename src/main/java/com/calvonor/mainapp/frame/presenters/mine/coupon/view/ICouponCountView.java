/*
 * View contract for receiving a coupon count bean, or a failure code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon.view;

import com.calvonor.mainapp.frame.bean.mine.coupon.CouponCountBean;

public interface ICouponCountView {
    void showCouponCount(CouponCountBean couponCountBean);

    void showFailure(String code, String message);
}
