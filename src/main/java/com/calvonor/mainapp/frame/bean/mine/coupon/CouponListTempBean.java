/*
 * Wraps the list of CouponTempBean entries that CouponWrapperTempBean carries in its data field.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 优惠券列表外层
 */
public class CouponListTempBean extends BaseBean {
        public ArrayList<CouponTempBean> promotion_ticket_details;
}
