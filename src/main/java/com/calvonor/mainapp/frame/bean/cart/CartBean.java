/*
 * Cart data split into two lists of CartShopBean, shopListNew and unSameCityShopList, both
 * starting empty rather than null.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CartBean extends BaseBean {
    public List<CartShopBean> unSameCityShopList = new ArrayList<CartShopBean>();
    public List<CartShopBean> shopListNew = new ArrayList<CartShopBean>();
}
