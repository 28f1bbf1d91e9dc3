/*
 * Outer coupon record that holds message and code strings beside a CouponListTempBean in data.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 优惠券wrapper外层
 */
public class CouponWrapperTempBean extends BaseBean{

    public CouponListTempBean data;
    public String message;
    public String code;
}
