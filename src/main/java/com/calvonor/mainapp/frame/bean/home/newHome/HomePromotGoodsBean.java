/*
 * Holds one promoted product: id, SKU, name, cover, its normal and promotional stock, and its
 * normal and promotional price as floats.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomePromotGoodsBean extends BaseBean {

    public int id;
    public String sku;
    public String name;
    public int skuStock;
    public float price;
    public int promotionStock;
    public float promotionPrice;
    public String cover;

}
