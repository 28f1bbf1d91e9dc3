/*
 * Order-submission data built from the cart: shops in cartMainList, a count in number, the total
 * amount in pirce, and city name and code; only cartMainList starts non-null.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车下单数据实体
 */

public class CartOrderBean extends BaseBean{
    public List<CartShopBean> cartMainList = new ArrayList<CartShopBean>();
    public int number;
    public BigDecimal pirce;    //总金额
    public String cityName;
    public String cityCode;
}
