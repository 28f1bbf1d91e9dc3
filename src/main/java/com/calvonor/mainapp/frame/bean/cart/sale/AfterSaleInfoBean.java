/*
 * Pairs the total amount that can be refunded with the order items that can go into an after-sale
 * refund.
 */
package com.calvonor.mainapp.frame.bean.cart.sale;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后信息
 */
public class AfterSaleInfoBean extends BaseBean {

    public BigDecimal totalCanRefundAmount ;//能退款总额
    public List<OrderItemInfoVo> canRefundOrderItems ;//能够申请退款的商品列表


    /**
     * Starts the item list empty, so a new bean has no eligible items rather than a null list.
     */
    public AfterSaleInfoBean(){
        canRefundOrderItems = new ArrayList<>();
    }


}
