/*
 * Holds the result of settling one or more orders: pay and original totals across all orders as
 * BigDecimal, a list of per-order entries, the order source, and the order id with the receiver's
 * address, mobile and name. Getters and setters cover only the totals, the list and the source,
 * while the order and receiver fields are read as public fields.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettleOrderMainBean extends BaseBean {


    public BigDecimal allPayAmount;//所有订单金额
    public BigDecimal allTotalAmount;//所有订单原价
    /**
     * Starts as an empty list, but setOrderResponses can replace it with any list, including null.
     */
    public List<SettleOrderBean> orderResponses = new ArrayList<>();
    public String orderSource;// 订单来源

    public String orderId;//订单号
    public String address;//地址
    public String receiverMobile;//接收人手机号
    public String receiverName;//接收人


    public static ChangeQuickRedirect changeQuickRedirect;


    public BigDecimal getAllPayAmount() {
        return allPayAmount;
    }

    public void setAllPayAmount(BigDecimal allPayAmount) {
        this.allPayAmount = allPayAmount;
    }

    public BigDecimal getAllTotalAmount() {
        return allTotalAmount;
    }

    public void setAllTotalAmount(BigDecimal allTotalAmount) {
        this.allTotalAmount = allTotalAmount;
    }

    public List<SettleOrderBean> getOrderResponses() {
        return orderResponses;
    }

    public void setOrderResponses(List<SettleOrderBean> orderResponses) {
        this.orderResponses = orderResponses;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }
}
