/*
 * Reports a coupon's claim status: the coupon code and how many remain. The fields are public and
 * are also reached through plain getters and setters.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 名称：优惠券领取状态Bean
 */
public class GetCouponBean extends BaseBean {

    /**
     * 优惠券ID
     */
    public String cuponCode;
    /**
     * 优惠券剩余数量
     */
    public int remainingTimes;

    public String getCuponCode() {
        return cuponCode;
    }

    public void setCuponCode(String cuponCode) {
        this.cuponCode = cuponCode;
    }

    /**
     * Reads 0 when unassigned, because int fields default to 0.
     */
    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

}
