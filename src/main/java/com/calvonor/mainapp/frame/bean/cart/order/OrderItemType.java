/*
 * Maps numeric second-level order item codes to constants, a paid ticket package at 5 and seven
 * coupon kinds from 51 to 57.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

/**
 * 订单二级订单类型
 *      5:付费卷包
 *      51:无门槛现金抵用券
 *      52:满减券
 *      53:叠加满减券
 *      54:阶梯满减券
 *      55:折扣券
 *      56:赠品券
 *      57:礼品券
 */
public enum OrderItemType {
    TICKET_PACKAGE(5, "付费卷包"),

    COUPON_CASH(51, "无门槛现金抵用券"),
    COUPON_FULL_MINUS(52, "满减券"),
    COUPON_PER_FULL_MINUS(53, "叠加满减券"),
    COUPON_STEP_FULL_MINUS(54, "阶梯满减券"),
    COUPON_DISCOUNT(55, "折扣券"),
    COUPON_GIFT(56, "赠品券"),
    COUPON_PRESENT(57, "礼品券"),
    ;

    public  int type;

    /**
     * Only the numeric code is stored; typeDesc is not kept in any field.
     */
    OrderItemType(int type, String typeDesc) {
        this.type = type;
    }

    /**
     * Matches exact text, so value("52") gives COUPON_FULL_MINUS while "052" or an unlisted code
     * gives null, and a null argument makes the String switch throw NullPointerException; a new
     * constant needs a case here too.
     */
    public static OrderItemType value(String type) {
        switch (type) {
            case "5":
                return TICKET_PACKAGE;
            case "51":
                return COUPON_CASH;
            case "52":
                return COUPON_FULL_MINUS;
            case "53":
                return COUPON_PER_FULL_MINUS;
            case "54":
                return COUPON_STEP_FULL_MINUS;
            case "55":
                return COUPON_DISCOUNT;
            case "56":
                return COUPON_GIFT;
            case "57":
                return COUPON_PRESENT;
            default:
                return null;
        }
    }
}
