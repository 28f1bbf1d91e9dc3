/*
 * Holds one item's id, link type, position code, link content and description. The codes are plain
 * ints whose meanings are listed beside them.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class MarketDescribeBean extends BaseBean {
    public int id;
    public int linkType;//广告跳转类型:1.逛装修平台链接,2.H5链接
    public int positionCode;//广告位置:101.启动页，102.APP首页广告,103.装修计划首页--金刚区,104.装修计划首页--广告图，105.逛装修首页--双Banner,106.逛装修首页--广告图,107.逛建材首页--双Banner，108.逛建材首页--广告图
    public String linkContent;//链接内容
    public String marketDesc;//市场描述
}
