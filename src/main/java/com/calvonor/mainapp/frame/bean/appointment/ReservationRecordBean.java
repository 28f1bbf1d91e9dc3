package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 预约记录：一条设计师 / 设计工作室 / 装修公司预约单。
 * buttonStatus：0 不显示操作按钮，1、2 为两种操作按钮；hasCancelled 为 1 表示已取消。
 */
public class ReservationRecordBean extends BaseBean {
    public int orderId;

    public int getOrderId() {
        return orderId;
    }

    public String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int activityUserId;

    public int getActivityUserId() {
        return activityUserId;
    }

    public int buttonStatus;

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public int hasCancelled;

    public int getHasCancelled() {
        return hasCancelled;
    }

    public void setHasCancelled(int hasCancelled) {
        this.hasCancelled = hasCancelled;
    }

    public int orderDemandStatus;

    public void setOrderDemandStatus(int orderDemandStatus) {
        this.orderDemandStatus = orderDemandStatus;
    }

    public String orderStatusStr;

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String userName;

    public String getUserName() {
        return userName;
    }

    public String userTel;

    public String getUserTel() {
        return userTel;
    }

    public String userDemand;

    public String getUserDemand() {
        return userDemand;
    }

    public String ctAndDistName;

    public String getCtAndDistName() {
        return ctAndDistName;
    }

    public String address;

    public String getAddress() {
        return address;
    }

    public String designerId;

    public String getDesignerId() {
        return designerId;
    }

    public String designerName;

    public String getDesignerName() {
        return designerName;
    }

    public String designerImage;

    public String getDesignerImage() {
        return designerImage;
    }

    public String designStudioId;

    public String getDesignStudioId() {
        return designStudioId;
    }

    public String designStudioName;

    public String getDesignStudioName() {
        return designStudioName;
    }

    public String designStudioLogo;

    public String getDesignStudioLogo() {
        return designStudioLogo;
    }

    public String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public String companyName;

    public String getCompanyName() {
        return companyName;
    }

}
