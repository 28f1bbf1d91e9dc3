/*
 * Result of marking a coupon or ticket as used.
 */
package com.calvonor.mainapp.frame.presenter.mine.coupon.view;

public interface CouponUseView {
    void onUseSuccess();

    void onUseError(boolean success, String code, String message);
}
