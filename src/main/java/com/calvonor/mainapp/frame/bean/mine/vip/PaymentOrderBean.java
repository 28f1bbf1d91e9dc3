/*
 * Payment order result holding the actual cash as a string and the score reduction as an int.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class PaymentOrderBean extends BaseBean {

    public String actualCash;
    public int reduceScore;
    //使用优惠券编号
    public String ticketNumber;
    //是否有积分抵扣
    public boolean hasScore;
    //是否有停车券
    public boolean hasTicket;
}
