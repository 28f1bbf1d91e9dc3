/*
 * One merchant's part of an order creation request. It holds the merchant id, delivery type, buyer
 * remark, promotion total, invoice choice with head, type and taxpayer number, carriage and a
 * price channel. Public fields are read and written directly by plain getters and setters.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import java.math.BigDecimal;

/**
 * 下单时每个商家的留言、配送方式、发票和运费
 */
public class SettleCreateRemarkVo extends BaseBean {

    public String merchantId;
    public String deliverType;
    public String remark;
    /**
     * The BigDecimal fields stay null until set, while the int and boolean fields read 0 and
     * false.
     */
    public BigDecimal promotionTotalAmount;
    /**
     * The field is itself named getInvoice, so its accessor pair becomes isGetInvoice and
     * setGetInvoice.
     */
    public boolean getInvoice;
    public String invoiceHead;
    public int invoiceType;
    public BigDecimal carriage;
    public String taxpayerNumber;
    public int itemPriceChannel;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getPromotionTotalAmount() {
        return promotionTotalAmount;
    }

    public void setPromotionTotalAmount(BigDecimal promotionTotalAmount) {
        this.promotionTotalAmount = promotionTotalAmount;
    }

    public boolean isGetInvoice() {
        return getInvoice;
    }

    public void setGetInvoice(boolean getInvoice) {
        this.getInvoice = getInvoice;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public BigDecimal getCarriage() {
        return carriage;
    }

    public void setCarriage(BigDecimal carriage) {
        this.carriage = carriage;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public int getItemPriceChannel() {
        return itemPriceChannel;
    }

    public void setItemPriceChannel(int itemPriceChannel) {
        this.itemPriceChannel = itemPriceChannel;
    }
}
