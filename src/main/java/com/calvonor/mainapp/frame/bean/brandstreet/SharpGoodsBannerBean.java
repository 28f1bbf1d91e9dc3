package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 品牌街/尖货频道顶部轮播图
 */
public class SharpGoodsBannerBean extends BaseBean {
    public String imgId;
    /** 点击后的跳转类型 */
    public String imgType;
    public String imgUrl;
    public String linkUrl;
}
