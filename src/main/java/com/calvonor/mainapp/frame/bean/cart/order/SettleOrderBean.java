/*
 * Payment details for one created order: order id and serial number, merchant, market and shop, a
 * payment line id, and two amounts. Public fields have plain getters and setters. The settle
 * package has a class of the same simple name with these fields plus payType; the import decides
 * which one a caller gets, and the two share no type, so one cannot be cast to the other.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import java.math.BigDecimal;

/**
 * 创建成功的一笔订单的支付信息（支付页按此逐笔提交支付）
 */
public class SettleOrderBean extends BaseBean {

    public String orderId;
    public String merchantId;
    public String merchantName;
    public String marketId;
    public String marketName;
    public String shopName;
    public String shopNo;
    public String serialNumber;
    public String paymentLineId;
    /**
     * firstPayment and payableAmount are independent BigDecimals that stay null until set; nothing
     * here relates one to the other.
     */
    public BigDecimal firstPayment;
    public BigDecimal payableAmount;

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
}
