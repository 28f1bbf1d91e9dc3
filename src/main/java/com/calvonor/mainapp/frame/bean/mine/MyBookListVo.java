/*
 * Holds one booking record as public fields: booking type and ids, names of people and places,
 * arrival times, and the progress status and text.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;

public class MyBookListVo extends BaseBean {

    public float totalFee;
    public String reserveId;
    public String reserveName;
    public String stageTag;
    public int bookingType;//1：设计师预约，2：向导预约
    public int communityId;
    public int houseId;
    public String companyId;
    public String imgUrl;
    /**
     * bookingStatus and guidStatus are Integer and default to null, while agentStatus and
     * propressStatus are int and default to 0, so only the first two need null checks.
     */
    public Integer bookingStatus;
    public Integer guidStatus;
    public int agentStatus;
    public String bookingNumber;
    public String area;
    public Date bookingCreatTime;
    public String houseTypeStr;
    public String guidArriveAtTime;
    public String designerArriveAtTime;
    /**
     * 经纪人上门日期
     */
    public Date agentArriveAtTime;
    public String marketAddress;
    public String companyName;
    public String communityName;
    public String designBudgetName;
    public String marketName;//市场名称
    public int propressStatus;
    public String propressText;//预约流程状态
}
