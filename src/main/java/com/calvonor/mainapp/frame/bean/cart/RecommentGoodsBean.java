/*
 * Flat record for one recommended product; every price and amount is a String, so arithmetic needs
 * parsing first, and pin_flag is the only numeric field.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

public class RecommentGoodsBean extends BaseBean {

 public String id;
 public String title;
 public String pdt_sku;
 public String series_name;
 public String brand_name;
 public String discountprice;
 public String sale_price;
 public String online_price;
 public String standard;
 public String color;
 public String pic_url;
 public String show_only;
 public String market_name;
 public String shop_name;
 public String city_name;
 public String booking_amount;
 public int pin_flag;


}
