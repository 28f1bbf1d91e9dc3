/*
 * Maps numeric order status codes to named constants. Each constant keeps its code in value and a
 * Chinese display label in valueDesc. valueOf(int) turns a code back into its constant, and
 * getValueDesc returns the label for display. The codes are not contiguous: 11, 20 to 22, 25 and
 * 26 have no constant.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.meituan.robust.ChangeQuickRedirect;

public enum OrderStatusEnum {
    UNPAID(1, "待付款"),
    USED(2, "已核销"),
    SUCCESS(3, "交易成功"),
    UNDELIVERED(4, "待发货"),
    DELIVERED(5, "已发货"),
    PART_UNDELIVERED(6, "部分发货"),
    CLOSED(7, "交易关闭"),
    NOT_RECEIVING(8, "待收货"),
    UN_REVIEWED(9, "待评价"),
    AFTER_SALE(10, "售后中"),
    REFOUNDED(12, "已退款"),
    UNCHECKED(13, "待审核"),
    PART_PAID(14, "部分付款"),
    PAID(15, "已付款"),
    LOCKED(16, "已锁定"),
    PART_REFOUNDED(17, "部分退款"),
    REFOUNDING(18, "退款处理中"),
    CANCELED(19, "已撤销"),
    UNREFOUNDED(23, "待退款"),
    REFUND_SUCCESS(24, "退款成功"),
    REFUSED(27, "已拒绝");

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The 0 initializer is overwritten by the constructor, so each constant's value equals the
     * code in its declaration; REFUSED, for example, holds 27.
     */
    public int value = 0;
    public String valueDesc;

    OrderStatusEnum(int value, String valueDesc) {
        this.value = value;
        this.valueDesc = valueDesc;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a lookup by numeric code through a
     * switch, so any new constant also needs a case here; valueOf(12) returns REFOUNDED.
     */
    public static OrderStatusEnum valueOf(int value) {
        switch (value) {
            case 1:
                return UNPAID;
            case 2:
                return USED;
            case 3:
                return SUCCESS;
            case 4:
                return UNDELIVERED;
            case 5:
                return DELIVERED;
            case 6:
                return PART_UNDELIVERED;
            case 7:
                return CLOSED;
            case 8:
                return NOT_RECEIVING;
            case 9:
                return UN_REVIEWED;
            case 10:
                return AFTER_SALE;
            case 12:
                return REFOUNDED;
            case 13:
                return UNCHECKED;
            case 14:
                return PART_PAID;
            case 15:
                return PAID;
            case 16:
                return LOCKED;
            case 17:
                return PART_REFOUNDED;
            case 18:
                return REFOUNDING;
            case 19:
                return CANCELED;
            case 23:
                return UNREFOUNDED;
            case 24:
                return REFUND_SUCCESS;
            case 27:
                return REFUSED;
        }

        // Codes without a case, such as 0, 11 or 20, reach this line and give null, so callers
        // must check the result before using it.
        return null;
    }
}
