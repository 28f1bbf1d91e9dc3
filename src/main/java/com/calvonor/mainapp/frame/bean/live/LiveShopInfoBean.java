package com.calvonor.mainapp.frame.bean.live;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * Fields are public with no accessors; ints default to 0 and strings to null.
 */
public class LiveShopInfoBean extends BaseBean {
    public int shopId;        //商铺ID
    public String shopName;   //商铺名称
    public String shopIntroduction;//商铺描述
    public String address;     //地址信息
    public String marketLon;  //经度
    public String marketLat;  //纬度
    public String marketShort;//商圈简写
    public String shopPic;    //商铺图片
    public int collectCount;  //商铺收藏数
}
