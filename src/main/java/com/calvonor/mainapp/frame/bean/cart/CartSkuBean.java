/*
 * One color group of a product: colorCode names the color and skuList holds the CartGoodsBean
 * entries under it, as used in CartAttrBean.colorVoList. skuList starts empty, but setSkuList may
 * replace it with null.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性列表
 */
public class CartSkuBean extends BaseBean {

    public String colorCode;


    public List<CartGoodsBean> skuList = new ArrayList<CartGoodsBean>();

    public String getColorCode() {
        return colorCode;
    }

    public List<CartGoodsBean> getSkuList() {
        return skuList;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setSkuList(List<CartGoodsBean> skuList) {
        this.skuList = skuList;
    }
}
