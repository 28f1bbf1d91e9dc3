/*
 * Holds one system message record as public fields: its text fields, an extras payload, a deleted
 * flag, and create and update dates with the names of who made each change.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

import com.calvonor.library.frame.base.bean.BaseBean;

public class SystemMsgBean extends BaseBean {

    public int id;
    public String appCode;
    public String title;
    public String content;
    public String result;
    public String alias;
    public String extras;
    public String remark;
    public boolean deleted;
    public String updateDate;
    public String createDate;
    public String createEmployeeXingMing;
    public String updateEmployeeXingMing;
}
