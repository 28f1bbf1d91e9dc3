package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 导航Bean, 只能使用高德地图
 */
public class HtmlMapsBean extends BaseBean {

    /**
     * Coordinates are doubles, so unset ones read 0.0, which is still a valid point.
     */
    public double latitude; //	纬度
    public double longitude; //	经度
    public String marketAddress; //商场地址
    public String shopName; //店铺名
    public String tag; // 装饰与售的时候tag 为1
}
