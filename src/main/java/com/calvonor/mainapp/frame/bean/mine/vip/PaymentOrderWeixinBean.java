/*
 * WeChat payment order result: market, merchant and shop identity, order status in three string
 * forms, and amounts.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 职责：支付订单，返回对象为微信
 */

public class PaymentOrderWeixinBean extends BaseBean {
    public int extendType;
    /**
     * Money fields use BigDecimal for exact decimals; compare them with compareTo, as equals also
     * compares scale.
     */
    public BigDecimal firstPayment;
    public String marketId;
    public String marketName;
    public String merchantId;
    public String merchantName;
    public int orderId;
    public String orderStatus;
    public String orderStatusDesc;
    public String orderStatusValue;
    public BigDecimal payableAmount;
    public int paymentLineId;
    public String serialNumber;
    public String shopName;
    public String shopNo;
    public BigDecimal totalAmount;
}
