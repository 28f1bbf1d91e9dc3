/*
 * One score-history entry: the change amount with its operation, detail text, status, id and
 * creation time.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

/**
 * 职责：我的积分明细
 */
public class MyHistoryScoreBean extends BaseBean {
    public String detail;
    public String operation;
    public int status;
    public long id;
    public int deltaValue;
    public Date createdAt;
}
