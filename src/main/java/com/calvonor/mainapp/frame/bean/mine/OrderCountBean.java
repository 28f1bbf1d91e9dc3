/*
 * One order status code, its display text and how many orders have that status.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class OrderCountBean extends BaseBean {
    public String orderStatus;
    public String orderStatusDesc;
    public int count;
}
