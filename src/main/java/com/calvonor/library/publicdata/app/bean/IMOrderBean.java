/*
 * Holds the summary of one order: its ids, shop, image, status, creation date as text, payable
 * amount, extend type and whether it is staged. Each field is public and also has a getter and
 * setter that read and write that same field, so both routes see one value.
 */
package com.calvonor.library.publicdata.app.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class IMOrderBean extends BaseBean {


    public String orderId;

    public String serialNumber;

    public String shopId;
    public String imgUrl;
    public String orderStatus;
    /**
     * The date is kept as text, and nothing here parses or checks its format.
     */
    public String createDate;
    /**
     * BigDecimal keeps the amount exact. It stays null until set, while extendType defaults to 0
     * and stage to false.
     */
    public BigDecimal payableAmount;
    public int extendType;
    /**
     * 是否分阶段下单
     */
    public boolean stage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getExtendType() {
        return extendType;
    }

    public void setExtendType(int extendType) {
        this.extendType = extendType;
    }

    public boolean isStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }
}
