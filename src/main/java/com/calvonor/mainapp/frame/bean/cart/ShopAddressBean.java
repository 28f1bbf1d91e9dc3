/*
 * Contact and location details of one shop; distance is a nullable Double while lat and lon stay
 * strings.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ShopAddressBean extends BaseBean{

    public String shopName; // 店铺名称
    public Double distance; // 与目的地距离
    public String lat;
    public String lon;
    public String shopAddress; // 店铺地址
    public String shopTel; // 门店电话号码
    public String contactsPhone; // 店铺老板电话
}
