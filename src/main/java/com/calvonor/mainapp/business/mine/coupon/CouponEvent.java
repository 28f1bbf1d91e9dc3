/*
 * Values posted on EventBus after a coupon application to refresh coupon screens.
 */
package com.calvonor.mainapp.business.mine.coupon;

import com.meituan.robust.ChangeQuickRedirect;

public enum CouponEvent {
    REFRESH_COUPON_PAGE,//刷新优惠券列表
    REFRESH_COUPON_COUNT;//刷新优惠券总数

    public static ChangeQuickRedirect changeQuickRedirect;

}
