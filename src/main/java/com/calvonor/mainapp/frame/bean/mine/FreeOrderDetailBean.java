/*
 * Describes one free-service order: its number, numeric type and status codes, order and booking
 * times, the service company, logo, contact phone, service text, and its comment and affirm
 * states. Every field is public and also has a bare getter and setter. Reads and writes through
 * either path touch the same value, and the accessors add no checks or conversions. Times stay as
 * text, such as 2017-08-30T14:31:50 in the sample above, and nothing here parses them.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

public class FreeOrderDetailBean extends BaseBean {

    /**
     * orderNo : 1081332
     * orderType : 1
     * orderStatus : 2
     * orderTime : 2017-08-30T14:31:50
     * bookingTime : 2017-08-30T14:31:50
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as text, not a number, so leading zeros or letters from the reply survive unchanged.
     */
    public String orderNo;
    /**
     * Raw numeric codes as received, such as type 1 and status 2 in the sample.
     */
    public int orderType;
    public int orderStatus;
    /**
     * Timestamp text; callers must parse it themselves.
     */
    public String orderTime;
    public String bookingTime;
    /**
     * serviceType : 1
     * cancelTime :
     * finishTime :
     * commentStatus : 0
     */

    public int serviceType;
    public String userMobile;
    public String companyName;
    public String logoUrl;
    public String serviceContent;
    /**
     * The sample shows cancelTime and finishTime as empty, so callers should expect empty text as
     * well as null.
     */
    public String cancelTime;
    public String finishTime;
    /**
     * Zero in the sample, which is also the default when the field is absent.
     */
    public int commentStatus;

    public String serviceTel;
    public int affirmStatus;

    /**
     * Plain field access with no copying or validation; code elsewhere may bypass it and write the
     * public field directly.
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public int getAffirmStatus() {
        return affirmStatus;
    }

    public void setAffirmStatus(int affirmStatus) {
        this.affirmStatus = affirmStatus;
    }
}
