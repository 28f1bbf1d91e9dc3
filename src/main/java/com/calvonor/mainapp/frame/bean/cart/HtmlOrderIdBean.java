/*
 * Order reference passed from a web page to native code: orderId, orderType, serialNumber and
 * backToSecond, all plain strings with getters and setters and no checks, so any of them is null
 * if never set.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.mainapp.frame.bean.html.HtmlCallNativeBean;

public class HtmlOrderIdBean extends HtmlCallNativeBean {

    /**
     * orderId : xxxx
     * orderType : xxxx
     */

    public String orderId;
    public String orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }



    public String serialNumber; // 商品订单编号

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Kept as a raw string; nothing in this class parses or validates it.
     */
    public String backToSecond;

    public String getBackToSecond() {
        return backToSecond;
    }

    public void setBackToSecond(String backToSecond) {
        this.backToSecond = backToSecond;
    }

}
