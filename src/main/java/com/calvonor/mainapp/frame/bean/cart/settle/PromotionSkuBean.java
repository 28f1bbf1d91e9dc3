/*
 * Pairs one SKU with a promotion applied to it, holding its discounted price and discount amount.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.math.BigDecimal;

/**
 * 商品和它的优惠信息
 */

public class PromotionSkuBean {

    public String skuId;

    public String promotion;
    //当前优惠后价格
    public BigDecimal price;

    public BigDecimal amount;
    //优惠的金额
    public BigDecimal promotionAmount;

}
