/*
 * Carries the result of a return-and-refund request: its id, notice text and refund order number.
 */
package com.calvonor.mainapp.frame.bean.cart.sale;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 申请退货退款返回
 */
public class RefundBean extends BaseBean {

    public String id ;//退货退款ID
    public String notice ;//退货退款须知
    public String refundOrderSerialNumber ;//退款单号
}
