/*
 * Static fields shared by the cart, settle and pay screens. One screen writes them and a later one
 * reads them, so each reader depends on that earlier write. The values live for the whole process
 * and stay until a screen overwrites them.
 */
package com.calvonor.mainapp.business.cart.util;

import java.math.BigDecimal;

/**
 * 购物车/下单/支付流程中页面之间共用的状态（当前订单的类型、金额、支付方式、收货人等）。
 */
public class CartConstants {

    /** 缓存中订单列表的键 */
    public static final String ORDER_LIST_KEY = "cart_order_list";
    /** 缓存中当前订单信息的键 */
    public static final String ORDER_INFO_KEY = "cart_order_info";

    /** 当前下单的城市编码，运费、促销等请求读取 */
    public static String cityCode;
    /** 是否从购物车进入下单 */
    public static boolean fromCart;
    /** 订单类型：1 预约（分步支付），2 优惠券订单，4 团购 */
    public static int orderType;
    public static int orderStatus;
    /** 当前订单 id，支付成功页据此打开订单详情 */
    public static String orderId;

    /** 支付金额 */
    public static BigDecimal payAmount;
    /** 支付来源：1 订单，2 首页 */
    public static int paySource;
    public static int payType;
    /** 支付方式名称，如 "支付宝支付" */
    public static String payWayName;

    /** 支付成功页显示的收货信息 */
    public static String receiverName;
    public static String receiverAddress;
    public static String receiverMobile;
}
