package com.calvonor.mainapp.frame.bean.design.order;

/**
 * 设计订单
 */
public class DesignOrderListBean extends DesignOrderDetailBean {
}
