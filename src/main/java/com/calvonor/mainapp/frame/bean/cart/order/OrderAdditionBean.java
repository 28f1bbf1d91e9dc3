/*
 * Invoice extras attached to an order: type, head, a need-invoice flag and taxpayer number.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class OrderAdditionBean extends BaseBean{
    public int invoiceType;
    public String invoiceHead;
    public boolean getInvoice;
    public String taxpayerNumber;
}
