/*
 * Freight result: totalFreight for the whole order plus one ShopFreightBean per shop, matched by
 * shopId. totalFreight stays null until set, while the shop list starts empty.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FreightBean extends BaseBean{
    public BigDecimal totalFreight; // 总运费

    public List<ShopFreightBean> shopFreightVoList = new ArrayList<ShopFreightBean>(); // 门店运费

    public static class ShopFreightBean extends BaseBean {
        public String shopId;
        public BigDecimal shopFreight;
    }
}
