/*
 * Wraps a list of goods for a category listing. Each nested GoodsBean holds a product's code,
 * title, prices, image path, spec, colour, source city, brand, series, market, shop and display
 * flags. Every price and amount is kept as a String, so any arithmetic or formatting happens
 * elsewhere. The accessors simply pass through to public fields, so going through them or through
 * the field gives the same value.
 */
package com.calvonor.mainapp.frame.bean.category;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 分类商品Bean
 */
public class ClassifyGoodsBean extends BaseBean {

    /**
     * Goods in the listing; no constructor fills this list, so it stays null until assigned.
     */
    public List<GoodsBean> data;


    public static class GoodsBean extends BaseBean{

        /**
         * The product code string, as in the sample BJ001001, kept apart from the short id field
         * further down.
         */
        public String pdt_sku; //"pdt_sku": "BJ001001",  商品编码
        public String title; //		"title": "新品秀披肩",  商品标题
        /**
         * The sample shows 9980.0 as a number, but the field is a String, so no code here treats
         * it as a number.
         */
        public String sale_price; //	"sale_price": 9980.0,商品销售价格
        public String online_price; //	"online_price": 9738.0,  	优惠价格
        public String pic_url; //"pic_url": "/ydgdpll/M00/01/33/Cg-XK1jNysOACqN0AAgKMwXeQm4449.jpg", 商品图片
        public String standard; //"standard": "测试用的所有属性7", 规格
        /**
         * The sample value 41||43|44 is one string of parts separated by the | character; nothing
         * in this class splits it.
         */
        public String color; //"Color": "41||43|44", 颜色
        public String city_name; //"city_name": "北1京", 	货源城市
        public String show_only; //"show_only": "排除在前台的集合", 显示规则标记
        public String brand_name; //"brand_name": "品牌3-04", 品牌
        public String series_name; //"series_name": "品牌系列3-04",  品牌系列
        public String booking_amount; //"booking_amount": 5, RP提货价
        public String market_name; //"market_name": "", 	市场名称
        public String shop_name; //"shop_name": "", 	店铺
        public String id; //"id": "13",  商品编码ID
        /**
         * A second discount price beside online_price; the two are separate fields, and nothing
         * here keeps them in step.
         */
        public String discountPrice; //优惠价格
        /**
         * viewType has neither a getter nor a setter, so it is read and written only as the public
         * field.
         */
        public int viewType; //视图类型
        public int pin_flag;// 捡货标记

        /**
         * Each getter below returns its field unchanged, with no null or default handling: an
         * unset value comes back as null, or as 0 for pin_flag.
         */
        public String getBooking_amount() {
            return booking_amount;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getColor() {
            return color;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getId() {
            return id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public String getOnline_price() {
            return online_price;
        }

        public String getPdt_sku() {
            return pdt_sku;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getPin_flag() {
            return pin_flag;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShow_only() {
            return show_only;
        }

        public String getStandard() {
            return standard;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Each setter stores its argument as given, without checks; null is accepted for every
         * String field.
         */
        public void setBooking_amount(String booking_amount) {
            this.booking_amount = booking_amount;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public void setOnline_price(String online_price) {
            this.online_price = online_price;
        }

        public void setPdt_sku(String pdt_sku) {
            this.pdt_sku = pdt_sku;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPin_flag(int pin_flag) {
            this.pin_flag = pin_flag;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShow_only(String show_only) {
            this.show_only = show_only;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
