/*
 * One completed task record: the task text and when it was completed.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

/**
 * 职责：任务完成记录
 */

public class VipTaskBean extends BaseBean {
    public String task;
    public Date completedTime;
}
