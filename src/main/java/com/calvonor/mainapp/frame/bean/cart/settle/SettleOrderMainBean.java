/*
 * Wraps a settlement result: the overall pay and total amounts plus one response per order. The
 * amounts stay null until set. orderResponses starts as an empty list, but the setter can swap in
 * any reference, null included.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettleOrderMainBean  implements Serializable {

    private BigDecimal allPayAmount;

    private BigDecimal allTotalAmount;

    private List<SettleOrderBean> orderResponses = new ArrayList<>();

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



}
