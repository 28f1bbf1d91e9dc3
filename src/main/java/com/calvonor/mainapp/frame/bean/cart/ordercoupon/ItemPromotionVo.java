/*
 * Holds one voucher's number, its use status and the coupon details it refers to.
 */
package com.calvonor.mainapp.frame.bean.cart.ordercoupon;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 款项优惠
 */
public class ItemPromotionVo extends BaseBean {

    public String voucherNo;
    public int useStatus;
    public OrderCouponBean couponDetailView;
}
