/*
 * Holds the details used to comment on a design order: a comment key, order ID, integer order
 * type, service content, service object name and a service object URL. Every field is public and
 * also has a plain getter and setter that read and write it directly, so both access paths see the
 * same values. The class does not check or convert any value.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

public class DesignCommentInfoBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * orderId : 242940
     * orderType : 18
     * serviceContent : ad设计测试29
     * serviceObjName : fdd设计师
     */

    public String commentKey;
    /**
     * Kept as a String although the sample value 242940 is numeric.
     */
    public String orderId;
    /**
     * Integer order type, 18 in the sample.
     */
    public int orderType;
    public String serviceContent;
    public String serviceObjName;
    /**
     * Not in the sample, so it stays null until set.
     */
    public String serviceObjUrl;

    public String getCommentKey() {
        return commentKey;
    }

    public void setCommentKey(String commentKey) {
        this.commentKey = commentKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getServiceObjName() {
        return serviceObjName;
    }

    public void setServiceObjName(String serviceObjName) {
        this.serviceObjName = serviceObjName;
    }

    public String getServiceObjUrl() {
        return serviceObjUrl;
    }

    public void setServiceObjUrl(String serviceObjUrl) {
        this.serviceObjUrl = serviceObjUrl;
    }
}
