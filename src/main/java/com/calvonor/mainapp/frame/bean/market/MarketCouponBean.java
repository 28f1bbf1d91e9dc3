/*
 * Bundles the coupons and the flash-sale resource entries shown together. Both lists stay null
 * until assigned, and the getters return the stored lists directly.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 优惠券跟秒杀活动
 */
public class MarketCouponBean extends BaseBean {


    public List<CouponBean> couponList;//优惠券列表

    public List<ListResourceBean> flashSaleList;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public List<ListResourceBean> getFlashSaleList() {
        return flashSaleList;
    }

    public void setFlashSaleList(List<ListResourceBean> flashSaleList) {
        this.flashSaleList = flashSaleList;
    }
}
