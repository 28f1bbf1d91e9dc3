/*
 * Holds one payment line of an order as public fields: its status as a code, a description and an
 * int value, a BigDecimal amount, stage and booking details, and deposit and carriage flags.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class OrderPaymentLineInfoVo extends BaseBean {
    public String id;
    public Long orderId;
    public String transactionSerialNumber;
    public String paymentStatus;
    public String paymentStatusDesc;
    public int paymentStatusValue;
    //支付金额
    public BigDecimal paymentLineAmount;
    /**
     * Every time field here is a string, so parsing or comparing times is left to whoever reads
     * this bean.
     */
    public String paymentDate;
    public String createDate;
    public int numberConditions;
    public String systemTime;
    public String startTime;
    public String endTime;
    public String depositEndTime;
    public String promotionStartTime;
    public String promotionEndTime;
    public String bookingMultipleAmount;
    public String realPaymentDate;
    public String stage;
    public String stageName;
    public String stageRemark;
    public String bookingStartTime;
    public String bookingEndTime;
    public int offeredNumber;
    public boolean isDeposit;
    public boolean isCarriage;

}
