/*
 * Result of exchanging a rights coupon: mark id, ticket number, password and end date.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

/**
 * 职责：兑换补客券返回的实体类
 */
public class RightsExchangeBean extends BaseBean {
    public int markId;
    public Date ticketEndDate;
    public String ticketNumber;
    public String ticketPwd;
}
