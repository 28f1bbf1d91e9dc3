/*
 * Shop summary nested in LiveDetailBean.shopInfoBrief. marketLon and marketLat are Strings, and
 * shopId is an int, unlike the String shopId in LiveDetailBean.
 */
package com.calvonor.library.publicdata.live.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

public class LiveShopInfoBean extends BaseBean {

    public String shopPic;
    public String address;
    public String marketShort;
    public String marketLon;
    public String marketLat;
    public String shopIntroduction;
    public String shopName;
    public int collectCount;
    public int shopId;
}
