/*
 * Carries the marketing and order-center identity of one promotion or coupon when a settlement is
 * created, including whether it may combine with other discounts and its priority in the order
 * center.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

public class SettleCreatePromotionVo {

    /**
     * 促销、优惠券ID（营销）
     */
    private String promotionId;

    /**
     * 是否可以和其它优惠共享
     */
    private boolean isSharable;

    /**
     * 优惠券名称
     */
    private String promotionName;

    /**
     * 优惠类型
     */
    private String promotionType;

    /**
     * 描述
     */
    private String description;

    /**
     * 订单中心的促销优先级顺序
     */
    private int omsPromotionPriority;

    /**
     * 促销券、优惠券是否是 是 oso一致（订单中心）
     */
    private String omsPromotion;

    /**
     * 促销券编号(营销)
     */
    private String voucherNo;
}
