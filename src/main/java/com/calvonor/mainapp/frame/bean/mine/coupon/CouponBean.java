/*
 * Groups two integer counts, count and total, with a list of CouponSubBean records that stays null
 * until it is assigned.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class CouponBean extends BaseBean {

    public int count;

    public List<CouponSubBean> list;

    public int total;
}
