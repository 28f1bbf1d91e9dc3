package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class ShopMarketAdvertisementBean extends BaseBean {
    /**
     * agreeCount and viewCount are Strings, so parse them before doing any arithmetic.
     */
    public String agreeCount;//点赞数
    public String description;//描述
    public String id;
    public String imgUrl;//图片链接
    public String linkType;//跳转链接类型:SHOPPING 逛建材 ZHUANG 逛装修 H5 H5链接
    public String linkUrl;//点击事件跳转连接
    public String title;
    public String viewCount;//浏览数
    public String zbRoom;//直播房间号
}
