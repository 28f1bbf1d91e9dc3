/*
 * Holds one product passed in from a web page for immediate purchase. It carries the shop code and
 * name, product id and sku, name and picture, current and original price, quantity, and color,
 * size and size unit. Fields are private and reached only through plain accessors. The class
 * implements Serializable, so an instance can be written out whole with Java serialization.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 网页"立即购买"传来的商品，结算页据此生成一个商家一件商品
 */
public class HtmlSettleBean implements Serializable {

    private String shopCode;
    private String shopName;
    private String productId;
    private String sku;
    private String productName;
    private String picture;
    /**
     * Both prices stay null until set; nothing here checks that either is present or how they
     * compare.
     */
    private BigDecimal nowPrice;
    private BigDecimal originalPrice;
    /**
     * An int that reads 0 until set; no bound is checked here.
     */
    private int number;
    private String color;
    private String size;
    private String sizeUnit;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public BigDecimal getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(BigDecimal nowPrice) {
        this.nowPrice = nowPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }
}
