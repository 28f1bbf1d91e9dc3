/*
 * Holds a discount price and a status, both kept as strings, such as "0" in the sample.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

public class PromotionInfoBean extends BaseBean {

    /**
     * discountprice : 0
     * status : 0
     */

    public String discountprice;
    public String status;

}
