/*
 * Gathers several blocks into one holder: adverts, a coupon card, an experience ticket, a city
 * activity, config entries and a shop card. Each is a public reference that stays null until
 * assigned.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.mainapp.frame.bean.home.newHome.ConfigBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class ShopMarketBean extends BaseBean {
    public List<ShopMarketAdvertisementBean> advertisementList;//广告信息
    public CouponBean coupon;
    public TicketBean indexTicketVo;
    public PromotionBean cityIndexActivity;
    public List<ConfigBean> configList;
    public ShopBean shop;

    /**
     * This is a static nested class, as are CouponBean and TicketBean, so it can be created
     * without an outer instance. It repeats CouponBean's fields and adds a shop id and name.
     */
    public static class ShopBean extends BaseBean {
        public String cityId;
        public String cityName;
        public String coverImage;//图片链接
        public String shopId;
        public String shopName;
        public String subTitle;//描述
        public String title;
    }

    public static class CouponBean extends BaseBean {
        public String cityId;
        public String cityName;
        public String coverImage;//图片链接
        public String subTitle;//描述
        public String title;
    }

    public static class TicketBean extends BaseBean {
        public String banner;//图片链接
        public String cityId;//城市Id
        public String cityName;//城市名称
        public String id;//体验券id
        public String url;//跳转链接
    }

}
