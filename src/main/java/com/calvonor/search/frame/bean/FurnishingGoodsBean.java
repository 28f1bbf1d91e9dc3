/*
 * Plain data holder for one goods item; every field is public and set directly with no checks.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class FurnishingGoodsBean extends BaseBean {

    public String product_id;
    public String product_goods_id;
    public String title;
    public String brand_name;
    public String market_name;
    public String series_name;
    public String pdt_name;
    public String pdt_sku;
    public String pic_url;
    public String shop_name;
    public String city_name;
    /**
     * Numeric, unlike the String discountPrice below; an unset price reads as 0.0.
     */
    public double sale_price;
    public String discountPrice;
}
