/*
 * Holds a coupon code string and an integer issue status behind getters and setters, with no logic
 * of its own.
 */
package com.calvonor.mainapp.frame.bean.live;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class LiveCouponItemBean extends BaseBean {
    private String couponCode;
    private int issueStatus;
    /**
     * coponCode is separate from couponCode and has its own accessors. Setting one never updates
     * the other.
     */
    private String coponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }

    public String getCoponCode() {
        return coponCode;
    }

    public void setCoponCode(String coponCode) {
        this.coponCode = coponCode;
    }
}
