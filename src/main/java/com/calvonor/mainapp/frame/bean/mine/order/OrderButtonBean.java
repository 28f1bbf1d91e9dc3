/*
 * Data holder for one order action button: an id paired with its display name.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class OrderButtonBean extends BaseBean {

    /**
     * id : immediately_payment
     * name : 立即付款
     */

    public String id;
    public String name;


}
