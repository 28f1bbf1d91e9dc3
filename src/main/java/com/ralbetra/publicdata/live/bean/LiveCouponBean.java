/*
 * Describes one coupon shown in a live room: its type, owner, start and end as strings, remaining
 * claims, usage notes and scope, and claim state. Fields are public; issueStatus alone also has a
 * getter/setter pair, which only reads or assigns it.
 */
package com.ralbetra.publicdata.live.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 直播
 */
public class LiveCouponBean extends BaseBean {
    public int id;
    public String logo;
    public int couponType;
    public String couponTypeName;
    public String conditions;
    public String title;
    public String couponCode;
    public String ownerName;
    public int ownerType; // 0平台优惠券 1商家优惠券
    public String startT;
    public String endT;
    public int remainingCount; // 剩余可领用次数
    public String supplement;// 使用说明
    public String useScope; // 使用范围0:平台直播优惠券 1:平台商品优惠券 2:商家商品直播优惠券
    public int issueStatus; //1为已领取，2为可领取，0为放弃领取

    public int getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }
}
