/*
 * Holds the details of one product in a list as received from the server: name, sku, pictures,
 * memo, colour, price and sale price, shop, standard and unit, plus whether it is already in the
 * user's inventory list. Every field is private with only a getter, so callers can read the values
 * but never change them.
 */
package com.calvonor.mainapp.frame.bean.mine.shop;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 清单里一件商品的详情（导购报价）
 */
public class ProductDetailsBean extends BaseBean {
    private int id;
    private String goodsName;
    private String sku;
    /**
     * getPics hands back this list itself rather than a copy, and it stays null when the data had
     * no pictures.
     */
    private List<String> pics;
    private String memo;
    private String shopperOpenId;
    private String color;
    private String price;
    /**
     * Both prices are kept as strings in whatever format they arrived, so any arithmetic must
     * parse them first.
     */
    private String salePrice;
    /**
     * An int, so it reads 0 when the data carried no shop id.
     */
    private int shopId;
    private String shopName;
    private String standard;
    private String standardUnit;
    /** 是否已加入清单 */
    private boolean addInventory;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSku() {
        return sku;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getMemo() {
        return memo;
    }

    public String getShopperOpenId() {
        return shopperOpenId;
    }

    public String getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStandard() {
        return standard;
    }

    public String getStandardUnit() {
        return standardUnit;
    }

    public boolean isAddInventory() {
        return addInventory;
    }
}
