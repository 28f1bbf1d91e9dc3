/*
 * Callbacks CouponVerifyApplyPresenter uses: a message for rejected or failed verification, or
 * success.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon.view;

public interface ICouponVerifyApply {
    void showVerifyError(String message);

    void showVerifySuccess();
}
