package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 购物车商品实体
 */
public class CartGoodsBean extends BaseBean {
    public int itemId;//购物车条目id
    public String sku;
    public int number;//购买数量
    public BigDecimal originalPrice;//原价
    public BigDecimal nowPrice;//现价
    public BigDecimal onLinePrice;//线上价格
    public BigDecimal promotion;//热销商品的促销价
    public int isHotSale;//1 热销
    public Integer subPromotionId;//子促销id
    public Integer promotionType;//促销类型
    public String firstStepPay;//分步支付：首付款
    public String secondStepPay;//分步支付：尾款
    public boolean isEnableShow = true;//页面是否显示（有效商品）
    public CartColorBean color = new CartColorBean();
    public CartStandardBean standard = new CartStandardBean();

    public boolean checked;//是否勾选 本地逻辑使用
    public boolean isEdit;//是否处于编辑状态 本地逻辑使用
    /**
     * The shop this goods row belongs to; set locally when the cart list is built, not parsed.
     */
    public transient CartShopBean cartMainBean;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(BigDecimal nowPrice) {
        this.nowPrice = nowPrice;
    }

    public BigDecimal getOnLinePrice() {
        return onLinePrice;
    }

    public void setOnLinePrice(BigDecimal onLinePrice) {
        this.onLinePrice = onLinePrice;
    }

    public BigDecimal getPromotion() {
        return promotion;
    }

    public void setPromotion(BigDecimal promotion) {
        this.promotion = promotion;
    }

    public int isHotSale() {
        return isHotSale;
    }

    public void setHotSale(int hotSale) {
        isHotSale = hotSale;
    }

    public Integer getSubPromotionId() {
        return subPromotionId;
    }

    public void setSubPromotionId(Integer subPromotionId) {
        this.subPromotionId = subPromotionId;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public String getFirstStepPay() {
        return firstStepPay;
    }

    public void setFirstStepPay(String firstStepPay) {
        this.firstStepPay = firstStepPay;
    }

    public String getSecondStepPay() {
        return secondStepPay;
    }

    public void setSecondStepPay(String secondStepPay) {
        this.secondStepPay = secondStepPay;
    }

    public boolean isEnableShow() {
        return isEnableShow;
    }

    public void setEnableShow(boolean enableShow) {
        isEnableShow = enableShow;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public CartShopBean getCartMainBean() {
        return cartMainBean;
    }

    public void setCartMainBean(CartShopBean cartMainBean) {
        this.cartMainBean = cartMainBean;
    }
}
