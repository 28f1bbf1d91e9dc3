/*
 * One element of the OmsPromotionTicketTemp.details list.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class DetailsListTemp extends BaseBean {

    public String market_code;
    public String in_time;
    public String rule_type;
    /**
     * begin_money is a BigDecimal, while end_money and discount are ints that hold whole numbers
     * only.
     */
    public BigDecimal begin_money;
    public int end_money;
    public int discount;
    public String sale_no;
}
