/*
 * Result of exchanging score for a virtual item: its ticket number, name, password, mark id and
 * end date.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

/**
 * 职责：兑换虚拟商品实体类
 */

public class ScoreGoodsExchangeBean extends BaseBean {

    public int markId;
    public Date ticketEndDate;
    public String ticketNumber;
    public String ticketName;
    public String ticketPwd;
}
