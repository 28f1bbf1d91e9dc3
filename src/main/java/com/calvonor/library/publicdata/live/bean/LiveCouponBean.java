/*
 * Holds one coupon's data as public fields; only issueStatus has a getter and setter, so every
 * other field is read and written directly. endT and startT stay Strings, with no date parsing
 * done here.
 */
package com.calvonor.library.publicdata.live.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 文件描述：直播间券
 */

public class LiveCouponBean extends BaseBean {

    /**
     * Static, so one value is shared by every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String endT;
    public int id;
    public int issueStatus;
    public String logo;
    public String conditions;
    public String ownerName;
    public int ownerType;
    public int remainingCount;
    public String startT;
    public String supplement;
    public String title;
    public String useScope;
    public int couponType;
    public String couponCode;
    public String couponTypeName;


    public int getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }
}
