/*
 * Holds one SKU's money figures for an add-on purchase promotion: amount, original price,
 * promotion amount and add-on price. Each is a BigDecimal and is null until set.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class PromotionSkuBean extends BaseBean {
    /**
     * SKU ID
     */
    public String skuId;
    /**
     * 商品金额
     */
    public BigDecimal amount;
    /**
     * 原价
     */
    public BigDecimal price;
    /**
     * 促销金额
     */
    public BigDecimal promotionAmount;
    /**
     * 加价购价格
     */
    public BigDecimal promotion;
}
