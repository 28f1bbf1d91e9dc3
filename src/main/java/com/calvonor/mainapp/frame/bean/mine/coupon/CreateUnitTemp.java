/*
 * Unit record nested as PromotionTicketTemp.create_unit, made only of public fields with no
 * behaviour.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CreateUnitTemp extends BaseBean {

    /**
     * Ids and codes here are strings, while unit_status and no_in are ints that default to 0.
     */
    public String unit_id;
    public String unit_code;
    public String parent_unit_id;
    public String unit_name;
    public String unit_name_short;
    public String unit_name_en;
    public String unit_type_id;
    public String unit_channel_id;
    public int unit_status;
    public String unit_contact;
    public String unit_tel;
    public String unit_fax;
    public String unit_email;
    public String unit_postcode;
    public String unit_city_id;
    public String unit_address;
    /**
     * Longitude and latitude are ints, so they hold whole numbers only and no fractional part is
     * kept.
     */
    public int unit_longitude;
    public int unit_latitude;
    public String unit_remark;
    public int no_in;
    public String no_in_path;
}
