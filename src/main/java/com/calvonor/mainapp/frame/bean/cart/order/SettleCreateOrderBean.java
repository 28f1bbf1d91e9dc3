/*
 * Describes one line of an order being created at settlement: product, SKU, quantity, merchant,
 * unit and sale prices, promotion amount, discount rate and promotion codes, plus free-shipping
 * and refund flags. Each field is public and also has a getter and setter that read or write it
 * directly with no checks. The prices are BigDecimal and stay null until set, while quantity and
 * hotSale default to 0.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class SettleCreateOrderBean extends BaseBean {

    public String productId;
    public boolean isBlantanly;// 是否为包邮商品
    public BigDecimal promotion;//商品促销
    public String sku;
    public int quantity;
    public BigDecimal unitPrice;// 单价
    public BigDecimal salePrice;// 商品价格
    public int hotSale;//type=1加价购品，type=2换购品
    public String merchantId;
    public boolean canRefund;//只有当该字段为true的情况下，才能退货，否则验货后不能退货

    //促销标记 1：加价购 2:赠品 3:满减 4:家适惠 5：优惠券
    public Integer promotionType;
    /**
     * BigDecimal equals also compares scale, so 1 and 1.00 are unequal; use compareTo when testing
     * for the no-discount rate of 1.
     */
    public BigDecimal discountRate;//促销折扣率，如果是1的话表示为没有折扣
    public Integer subPromotionId;


    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The accessors follow JavaBeans naming for a boolean: the field isBlantanly is read through
     * isBlantanly() and written through setBlantanly.
     */
    public boolean isBlantanly() {
        return isBlantanly;
    }

    public void setBlantanly(boolean blantanly) {
        isBlantanly = blantanly;
    }


    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getPromotion() {
        return promotion;
    }

    public void setPromotion(BigDecimal promotion) {
        this.promotion = promotion;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Returns 0 when quantity was never set, because the field is a primitive int.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public int isHotSale() {
        return hotSale;
    }

    public void setHotSale(int hotSale) {
        this.hotSale = hotSale;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * May return null; unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getSubPromotionId() {
        return subPromotionId;
    }

    public void setSubPromotionId(Integer subPromotionId) {
        this.subPromotionId = subPromotionId;
    }

}
