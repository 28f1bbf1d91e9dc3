/*
 * Public-field shop summary nested in LiveDetailBean; its shopId is an int, while LiveDetailBean
 * keeps its own shopId as a String.
 */
package com.ralbetra.publicdata.live.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class LiveShopInfoBean extends BaseBean {
    public int shopId;
    public String shopPic;
    public String shopName;
    public String address;
    public int collectCount;
    public String marketShort;
    public String marketLon;
    public String marketLat;
    public String shopIntroduction;
}
