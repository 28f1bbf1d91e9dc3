package com.calvonor.mainapp.frame.bean.cart;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 结算页（立即购买）商家下的单个商品
 */
public class CartChildBean implements Serializable {

    private boolean checked;
    private int number;
    private BigDecimal nowPrice;
    private BigDecimal originalPrice;
    private String picture;
    private String productName;
    private String sku;
    private String pdtSku;
    private CartColorBean color;
    private CartStandardBean standard;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPdtSku() {
        return pdtSku;
    }

    public void setPdtSku(String pdtSku) {
        this.pdtSku = pdtSku;
    }

    public CartColorBean getColor() {
        return color;
    }

    public void setColor(CartColorBean color) {
        this.color = color;
    }

    public CartStandardBean getStandard() {
        return standard;
    }

    public void setStandard(CartStandardBean standard) {
        this.standard = standard;
    }
}
