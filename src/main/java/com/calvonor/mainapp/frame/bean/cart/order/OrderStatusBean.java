/*
 * Carries an order's status text plus an extra line of status text.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class OrderStatusBean extends BaseBean {

    public String statusDesc;
    public String statusDescAddition;

}
