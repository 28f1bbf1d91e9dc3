/*
 * Holds three coupon counts by state (used, invalid and valid), each defaulting to 0.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CouponCountBean extends BaseBean {
    public int usedCount;//": 18,
    public int invalidCount;//": 14,
    public int validCount;//": 0
}
