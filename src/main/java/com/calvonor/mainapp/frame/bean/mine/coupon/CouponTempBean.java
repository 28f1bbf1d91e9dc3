/*
 * One entry of CouponListTempBean.promotion_ticket_details, which pairs its own fields with a
 * nested PromotionTicketTemp holding the ticket's details.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 优惠券内层
 */
public class CouponTempBean extends BaseBean {

    public int get_channel;
    public String get_unit_id;

    public String get_vip_id;
    public String get_time;
    public String use_unit_id;
    public String use_vip_id;
    public String use_time;
    public int is_get;
    public int is_use;
    public int is_use2;
    public String ticket_no;
    public int promotion_ticket_id;
    public int ticket_id;
    /**
     * Null until assigned, so readers must check it before reaching into ticket fields.
     */
    public PromotionTicketTemp promotion_ticket;
}
