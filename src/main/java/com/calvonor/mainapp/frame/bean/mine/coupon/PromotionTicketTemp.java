/*
 * Ticket record reached through CouponTempBean.promotion_ticket. It holds the ticket's flat fields
 * and two nested records: create_unit, a CreateUnitTemp, and oms_promotion_ticket, an
 * OmsPromotionTicketTemp that in turn holds a list of DetailsListTemp. All fields are public.
 * Unset ones keep Java defaults: 0 for ints, 0.0 for doubles, and null for strings, BigDecimal
 * values and nested records.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class PromotionTicketTemp extends BaseBean {

    public int promotion_ticket_id;
    public String promotion_ticket_guid;
    public int ticket_type_id;
    public int ticket_type2;
    public int ticket_kind;
    public int ticket_group_id;
    public int ticket_package_id;
    public int ticket_status;
    public String ticket_name;
    public int ticket_cnt;
    public String sub_title;
    public String ticket_logo;
    public int max_get_cnt;
    public int get_cnt;
    public int detail_get_cnt;
    public String get_img;
    /**
     * All time values here are plain strings, and this type neither parses nor checks their
     * format.
     */
    public String get_begin_time;
    public String get_end_time;
    public String use_begin_time;
    public String use_end_time;
    public String use_remark;
    public String list_img;
    public String h5_img;
    public int display_index;
    public int can_online;
    public int can_offline;
    public int can_modify;
    public int can_invalid;
    public CreateUnitTemp create_unit;
    /**
     * fullcut_full_amt is a String while fullcut_cut_amt and cash_amt are BigDecimal, so the
     * string must be converted before any arithmetic between them.
     */
    public String fullcut_full_amt;
    public BigDecimal fullcut_cut_amt;
    public double discount_discount;
    public BigDecimal cash_amt;
    public int single_ticket_group_id;
    public int oms_type;
    public String promotion_begin_time;
    public String promotion_end_time;
    public String shop_name;
    public String item_name;
    public int list_price;
    public double vip_price;
    public int retail_price;
    public String item_brand;
    public String item_sub_title;
    public String item_title;
    public String item_tag;
    public String tel;
    public int tel_type;
    public int can_get;
    public String oms_sale_no;
    public String oms_promotion_ticket_rule_type;
    public OmsPromotionTicketTemp oms_promotion_ticket;
}
