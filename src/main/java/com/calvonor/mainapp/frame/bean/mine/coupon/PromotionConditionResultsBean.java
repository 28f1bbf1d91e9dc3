/*
 * Pairs a comma-joined condition string with an exact BigDecimal promotion amount and a gift SKU
 * id.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class PromotionConditionResultsBean extends BaseBean {
    public String condition;//": "1,2,"
    public BigDecimal promotionAmount;//": 20.0, //附条件的物料费
    public String giftSkuId;//": "2", //赠送物料id
}
