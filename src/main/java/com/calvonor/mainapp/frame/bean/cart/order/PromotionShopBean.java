/*
 * Records whether a store, identified by storeId, has any promotion it can use.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class PromotionShopBean extends BaseBean {
    /**
     * 门店ID
     */
    public String storeId;
    /**
     * 是否有可用促销
     */
    public boolean isAvailablePromotion;
}
