/*
 * Holds one launch entry: a picture URL, an int status, an app code, and Date values for start,
 * end and creation.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

public class LaunchInfoItemBean extends BaseBean {

    public int id;
    public String pictureUrl;
    public int status;
    public String appCode;
    public Date startTime;
    public Date endTime;
    public Date createDate;

}
