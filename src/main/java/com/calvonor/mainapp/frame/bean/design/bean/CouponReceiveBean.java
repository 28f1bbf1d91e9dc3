package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 首页可领取的一张优惠券
 */
public class CouponReceiveBean extends BaseBean {
}
