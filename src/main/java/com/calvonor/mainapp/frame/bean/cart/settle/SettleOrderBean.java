/*
 * One order of a settlement waiting to be paid. It has the same identifiers, merchant, market,
 * shop, payment line and amounts as the order-package SettleOrderBean, plus payType. Unlike that
 * class, its fields are private and it implements Serializable instead of extending BaseBean. The
 * two types share no supertype, so moving data between them means copying field by field.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 结算单的一笔待支付订单（支付页逐笔提交）
 */
public class SettleOrderBean implements Serializable {

    private String orderId;
    private String merchantId;
    private String merchantName;
    private String marketId;
    private String marketName;
    private String shopName;
    private String shopNo;
    private String serialNumber;
    private String paymentLineId;
    /**
     * The amounts are BigDecimals that stay null until set, so arithmetic on them needs a null
     * check first.
     */
    private BigDecimal firstPayment;
    private BigDecimal payableAmount;
    /**
     * payType reads 0 until set; this class gives its values no meaning.
     */
    private int payType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPaymentLineId() {
        return paymentLineId;
    }

    public void setPaymentLineId(String paymentLineId) {
        this.paymentLineId = paymentLineId;
    }

    public BigDecimal getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(BigDecimal firstPayment) {
        this.firstPayment = firstPayment;
    }

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
