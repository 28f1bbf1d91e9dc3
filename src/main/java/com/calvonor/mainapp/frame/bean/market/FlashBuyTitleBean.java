/*
 * Holds one top banner image with its id and jump target. All four are public strings, readable
 * through getters, with no setters.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 闪购页顶部的一张轮播图及其跳转
 */
public class FlashBuyTitleBean extends BaseBean {
    public String id;
    public String imgUrl;
    /** 跳转类型；为空时不跳转 */
    public String linkType;
    public String linkUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
