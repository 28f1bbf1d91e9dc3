/*
 * View contract for a coupon use outcome with code and message, plus a separate success callback.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon.view;

public interface ICouponUse {
    void onUseResult(boolean success, String code, String message);

    void onUseSuccess();
}
