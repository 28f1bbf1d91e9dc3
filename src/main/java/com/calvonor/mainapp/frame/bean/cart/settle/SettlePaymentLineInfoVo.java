/*
 * One payment stage of a settlement: an id, an amount, a payment status and two further strings,
 * status and stage. Fields are private with plain accessors. It is Serializable and is the element
 * type of SettleDetailBean's paymentLines.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 结算单的一个付款阶段；status 与 stage 为页面显示用的文字，本地设置
 */
public class SettlePaymentLineInfoVo implements Serializable {

    private long id;
    private BigDecimal paymentLineAmount;
    /**
     * paymentStatus and status are separate fields, and nothing here keeps them in step.
     */
    private String paymentStatus;
    private String status;
    private String stage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BigDecimal getPaymentLineAmount() {
        return paymentLineAmount;
    }

    public void setPaymentLineAmount(BigDecimal paymentLineAmount) {
        this.paymentLineAmount = paymentLineAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
