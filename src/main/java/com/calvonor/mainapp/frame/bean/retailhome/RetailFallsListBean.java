/*
 * One item of the discovery tab feed: title, city, cover image, link type and URL, and position
 * type, all as strings.
 */
package com.calvonor.mainapp.frame.bean.retailhome;

import com.calvonor.library.frame.base.BeanWrapper;

/**
 * 描述：发现tab点位实体类
 */
public class RetailFallsListBean extends BeanWrapper {

    /**
     * id
     */
    public String id;
    /**
     * 入驻类型
     */
    public String onlineFlag;
    /**
     * 标题
     */
    public String title;
    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 城市id
     */
    public String cityId;
    /**
     * 封面图片
     */
    public String coverImage;
    /**
     * 跳转链接类型
     */
    public String linkType;
    /**
     * 跳转链接参数
     */
    public String linkUrl;
    /**
     * 页面点位类型
     */
    public String positionType;

    /**
     * Sets the inherited viewType to 5 on every construction, so every instance carries that type
     * unless reassigned.
     */
    public RetailFallsListBean() {
        viewType=5;
    }
}
