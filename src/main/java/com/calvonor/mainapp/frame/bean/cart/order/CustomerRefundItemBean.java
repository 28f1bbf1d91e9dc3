/*
 * Holds one refunded line item: its order item, merchant, SKU, service flag and a decimal
 * quantity.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class CustomerRefundItemBean extends BaseBean {
    public int id;
    public int orderItemId;
    public int merchantId;
    public String sku;
    public boolean isService;
    public BigDecimal quantity;
}
