/*
 * Wraps a page of CouponSubNewBean records with the total page and record counts.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class CouponNewBean extends BaseBean {
    public List<CouponSubNewBean> records;
    public int totalPages;//": 1,
    public int totalRecords;//": 6
}
