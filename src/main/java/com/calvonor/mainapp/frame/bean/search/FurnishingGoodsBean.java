/*
 * Holds one goods result of a furnishing search: two double prices, a picture, a title, a SKU and
 * two string ids.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingGoodsBean extends BaseBean {

    public double sale_price;
    public String product_id;
    public double discountPrice;
    public String pic_url;
    public String title;
    public String pdt_sku;
    public String product_goods_id;
}
