package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * plateType holds its template code as a String, so the codes 1 to 5 are compared as text, not
 * numbers.
 */
public class PromotionBean extends BaseBean {
    public String cityId;//城市ID
    public String cityName;//城市名称
    public String activityName;//市场活动名称
    public String mainUrl;//跳转链接
    /**
     * 1: 1主图模板；
     * 2: 3等分模板；
     * 3: 1/3、2/3模板；
     * 4: 2/3、1/3模板；
     * 5：3卡片模板。
     */
    public String plateType;
    public String mainImage;//一级图片URL
    public String image1Url;//二级图片1 url
    public String image2Url;//二级图片2 url
    public String image3Url;//二级图片3 url
    public String plateImage1;//三级图片1 url
    public String plateImage2;//三级图片2 url
    public String plateImage3;//三级图片3 url
}
