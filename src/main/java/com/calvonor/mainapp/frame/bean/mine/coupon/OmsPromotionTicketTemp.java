/*
 * Record nested as PromotionTicketTemp.oms_promotion_ticket, with its own ticket fields and a
 * details list of DetailsListTemp.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class OmsPromotionTicketTemp extends BaseBean {
    public int oms_type;
    public String in_time;
    public int ticket_type;
    public int ticket_kind;
    public String ticket_name;
    public String ticket_code;
    public String sale_no;
    public int ticket_money;
    public int ticket_amount;
    public String begin_time;
    public String end_time;
    public String market_code;
    /**
     * Null until assigned rather than empty, so iterating it needs a null check.
     */
    public List<DetailsListTemp> details;
}
