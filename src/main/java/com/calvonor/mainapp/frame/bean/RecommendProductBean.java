package com.calvonor.mainapp.frame.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Every value is a string, prices and ids included. The sample uses -1 for an unset brand_id and
 * psg_id. brand_name, shop_name and pic_url are absent from the sample.
 */
public class RecommendProductBean extends BaseBean {

    /**
     * brand_id : -1
     * online_price : 0
     * pdt_name : iPad
     * model_number : can SKU
     * title : iPad
     * promotionInfo : {"discountprice":"0","status":"0"}
     * counter_price : 0
     * product_second_name :
     * show_only : 1
     * psg_id : -1
     * series_name : iPad
     * sale_price : 0
     * id : 4697
     */

    public String brand_id;
    public String online_price;
    public String brand_name;
    public String pdt_name;
    public String model_number;
    public String title;
    public PromotionInfoBean promotionInfo;
    public String counter_price;
    public String product_second_name;
    public String show_only;
    public String psg_id;
    public String series_name;
    public String shop_name;
    public String pic_url;
    public String sale_price;
    public String id;

}
