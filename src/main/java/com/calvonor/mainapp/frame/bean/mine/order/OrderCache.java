/*
 * Static fields shared app-wide, holding payment-flow state and the expired-order message.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

/**
 * 本地订单缓存
 */
public class OrderCache {
    public static boolean isBuyCart; //记录是否是从购物车购买进行支付的

    public static String ORDER_DEADLINE_DESC = "订单已超过支付有效期，可尝试重新下单";

    public static String payWay; // 支付方式
}
