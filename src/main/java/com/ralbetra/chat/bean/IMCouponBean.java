/*
 * Exposes a coupon's name, sub-name, bound, scope, scope type and validity dates through getters
 * alone; with no setter or constructor here, fields stay null, or 0 for couponScopeType, unless
 * filled by means other than these methods.
 */
package com.ralbetra.chat.bean;

/**
 * Coupon card sent in a chat.
 */
public class IMCouponBean {
    private String couponName;
    private String couponSubName;
    private String couponBound;
    private String couponScope;
    private int couponScopeType;
    private String startDate;
    private String endDate;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponSubName() {
        return couponSubName;
    }

    public String getCouponBound() {
        return couponBound;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public int getCouponScopeType() {
        return couponScopeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
