package com.calvonor.mainapp.frame.bean.product;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * One product row. Prices are BigDecimal so that amounts like 45.00 keep their exact decimal
 * scale. booking_amount, by contrast, is a String and needs parsing before any arithmetic.
 */
public class ShopGoodsBean extends BaseBean {
    /**
     * "_id": "ivymall_4c237b78-552b-4b74-8581-df0e0faf6762",
     * "title": "ELEMENTMARQUINA",
     * "city_name": "杭州市",
     * "brand_name": "MARAZZI",
     * "shop_id": "10686",
     * "sale_price": "0.00",
     * "online_price": "45.00",
     * "sku_promotion_price": "30.00",
     * "pdt_sku": "pd6",
     * "standard": "10*10",
     * "color": "E/95",
     * "pin_flag": 0,//是否是拼团商品 0：否 1：是
     * "booking_price": "50.0",//预定价格
     * "booking_amount": "50.0",//预定金额
     * "discountprice": "50.0",//优惠金额
     *  "discountPrice":"" //优惠金额 不确定哪个是真的 暂时两个 加起来
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String id;//实体id
    public String pic_url;//商品图片
    public String title;//标题
    public String city_name;//城市名称
    public String brand_name;//品牌名字
    public String market_name;//市场名称
    public String shop_name;//店铺名称
    public String shop_id;//店铺id
    public BigDecimal sale_price;//销售价格
    public BigDecimal online_price;//线上价格
    public BigDecimal sku_promotion_price;//推广价格
    public String pdt_sku;//sku
    public String standard;//规格
    public String color;//颜色
    public String booking_amount;//预定金额
    public String show_only;//显示库存
    public int pin_flag;//是否是拼团商品
    public BigDecimal booking_price;//预定价格
    /**
     * This field and discountPrice differ only in letter case. Both are kept, each with its own
     * accessor. A reader that wants the discount has to decide which one, or both, to consult.
     */
    public BigDecimal discountprice;//优惠金额
    public BigDecimal discountPrice;//同上，待梳理
    public int dilationFlag;//是否注册数加一

    //自定义字段
    public int viewType;//0:是搜索商品的ViewType 1：店铺下的商品ViewType
    public BigDecimal getBooking_price() {
        return booking_price;
    }

    public void setBooking_price(BigDecimal booking_price) {
        this.booking_price = booking_price;
    }

    public BigDecimal getOnline_price() {
        return online_price;
    }

    public void setOnline_price(BigDecimal online_price) {
        this.online_price = online_price;
    }

    public BigDecimal getSale_price() {
        return sale_price;
    }

    public void setSale_price(BigDecimal sale_price) {
        this.sale_price = sale_price;
    }

    public BigDecimal getSku_promotion_price() {
        return sku_promotion_price;
    }

    public void setSku_promotion_price(BigDecimal sku_promotion_price) {
        this.sku_promotion_price = sku_promotion_price;
    }

    public BigDecimal getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(BigDecimal discountprice) {
        this.discountprice = discountprice;
    }
    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }
}
