/*
 * Describes one selected coupon or promotion code, with its discount amount, sharing flag and
 * per-SKU breakdown. Equality and hashing use only id, so instances with the same id count as the
 * same coupon in lists and sets.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择的优惠券或者促销券
 */
public class CuponBean  implements Serializable {
    public String id;
    //优惠类型
    public int promotionType;
    //是否可以和其它优惠共享
    public int isSharable;

    public BigDecimal promotionAmount;

    public Boolean checked;

    public List<PromotionSkuBean> skuWithPromotions = new ArrayList<>();

    //商家id
    public String merchantId;
    //优惠券或者优惠码
    public String code;
    //优惠券的名称
    public String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CuponBean)) return false;
        CuponBean entity = (CuponBean) obj;
        // Two null ids compare equal, so every coupon without an id collapses into one entry in a
        // HashSet.
        return id == null ? entity.id == null : id.equals(entity.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
