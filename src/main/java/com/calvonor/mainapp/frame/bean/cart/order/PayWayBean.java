/*
 * Describes one payment channel by its name, its numeric type and a boolean status flag.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class PayWayBean extends BaseBean {

    public String channelName;
    public int channelType;
    public boolean status;

}
