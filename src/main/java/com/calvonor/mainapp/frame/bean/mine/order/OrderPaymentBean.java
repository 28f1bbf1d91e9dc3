/*
 * One payment entry of an order: its amount, payment type code and display name.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class OrderPaymentBean extends BaseBean {

    /**
     * amount : 252.00
     * type : prestore
     * paymentName : 预存款
     */

    public BigDecimal amount;
    public String type;
    public String paymentName;

}
