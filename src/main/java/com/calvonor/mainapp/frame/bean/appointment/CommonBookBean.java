/*
 * Activity booking request: user mobile, city code, district code and activity ID as public
 * strings.
 */
package com.calvonor.mainapp.frame.bean.appointment;

/**
 * 通用预约实体（活动，伴装让利活动）Bean。
 */
public class CommonBookBean {
    /**
     * 用户手机号。
     */
    public String userMobile;
    public String cityCode;
    public String districtCode;
    /**
     * 活动ID。
     */
    public String activityId;
}
