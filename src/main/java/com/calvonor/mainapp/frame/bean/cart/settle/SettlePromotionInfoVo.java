package com.calvonor.mainapp.frame.bean.cart.settle;

import java.math.BigDecimal;

/**
 * 真实使用的优惠信息
 */
public class SettlePromotionInfoVo {

    /**
     * 主键
     */
    private Long id;

    /**
     * 订单主键
     */
    private Long orderId;

    /**
     * 商户ID
     */
    private String merchantId;

    /**
     * 品牌
     */
    private String brandId;

    /**
     * 门店
     */
    private String marketId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商户名称
     */
    private String merchantName;

    /**
     * 门店名称
     */
    private String marketName;

    /**
     * 促销或者优惠券ID(营销）
     */
    private String promotionId;

    /**
     * 优惠名称
     */
    private String promotionName;

    /**
     * 优惠类型
     */
    private String promotionType;

    /**
     * 优惠信息描述
     */
    private String description;

    /**
     * 订单中心的促销优先级顺序
     */
    private Integer omsPromotionPriority;

    /**
     * oms一致性 是或者否
     */
    private String omsPromotion;

    /**
     * 优惠编号
     */
    private String serialNumber;

    /**
     * oms优惠显示名称
     */
    private String omsPromotionDesc;

    /**
     * 促销类型描述
     */
    private String promotionTypeDesc;

    /**
     * 优惠券编号（营销）
     */
    private String voucherNo;

    /**
     * 优惠金额
     */
    private BigDecimal promotionDiscountAmount;

    /**
     * 创建日期
     */
    private String createDate;
}
