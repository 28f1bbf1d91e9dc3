/*
 * Detail of one settlement: id and serial number, a status with its text, merchant and market, the
 * payable amount, and two lists holding its items and its payment stages. Fields are private with
 * plain accessors. The class is Serializable, and both list element types, SettleOrderItemInfoVo
 * and SettlePaymentLineInfoVo, implement Serializable too, so the lists can be written out along
 * with it.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算单详情：订单状态、商家、商品和分阶段的付款
 */
public class SettleDetailBean implements Serializable {

    /**
     * A primitive long that reads 0 until set.
     */
    private long id;
    private String serialNumber;
    /**
     * orderStatus and orderStatusDesc are set separately; the bean does not derive one from the
     * other.
     */
    private String orderStatus;
    private String orderStatusDesc;
    private String merchantId;
    private String merchantName;
    private String marketId;
    private String marketName;
    private BigDecimal payableAmount;
    /**
     * Both lists start empty, so the getters on a fresh bean return a list rather than null.
     */
    private List<SettleOrderItemInfoVo> orderItems = new ArrayList<>();
    private List<SettlePaymentLineInfoVo> paymentLines = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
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

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
    }

    public List<SettleOrderItemInfoVo> getOrderItems() {
        return orderItems;
    }

    /**
     * Keeps the caller's list, not a copy. A null argument makes getOrderItems return null
     * afterwards.
     */
    public void setOrderItems(List<SettleOrderItemInfoVo> orderItems) {
        this.orderItems = orderItems;
    }

    public List<SettlePaymentLineInfoVo> getPaymentLines() {
        return paymentLines;
    }

    /**
     * Same reference rule as setOrderItems.
     */
    public void setPaymentLines(List<SettlePaymentLineInfoVo> paymentLines) {
        this.paymentLines = paymentLines;
    }
}
