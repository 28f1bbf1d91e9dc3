/*
 * Describes one coupon: its code, type, owner, issue and receive modes, status, validity window,
 * usage scope and whether the shop button shows.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CouponSubNewBean extends BaseBean {
    public int id; //": 32422,
    public String couponCode;//": "0d36d54d57400000",
    public int couponTypeId;//": 11462,
    public int baseType;//": 2,
    public String couponName;// ": "测试12",
    public String typeName;//": "购物卡",
    public String offerContent;//": "100",
    public String channelId;//": "",
    public String ownerId;//": "100200300",
    public String ownerName;//": "100200300",
    public int ownerType;//": 2,
    public int issuedType;//": 2,
    public String status;//": "USED",
    public int receiveType;//": 2,
    /**
     * Holds the start and end of the validity window as raw longs. Nothing here converts them or
     * checks that startTime comes before endTime.
     */
    public long startTime;
    public long endTime;
    public String displayName;//": "100200300",
    public String useScope;//": 1,
    public String mallAbbreviation;//": 1,
    public String conditionsOfUse;//": 1
    /**
     * This field is boxed, so it may be null; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer isFromAli;
    public boolean shopIsShowed; // 是否显示店铺去使用按钮
}
