/*
 * One parking payment record: car, mall and park, service time, costs, score and ticket use, order
 * numbers and timestamps.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 职责：缴费记录
 */

public class VipPaymentBean extends BaseBean {
    /**
     * totalCost is a float and subject to binary rounding, while actualCash stays a string.
     */
    public float totalCost;
    public String actualCash;
    public long startTime;
    public long endTime;
    public String status;
    public String mallCode;
    public String orderNo;
    public String thirdOrderNo;
    public String mobile;
    public String mallName;
    public int serviceTime;
    public String serviceTimeStr;
    public String parkCode;
    public String parkName;
    public String carNo;
    public String payStartTime;
    public String paymentType;
    public String parkingOrderNo;
    public String ticketId;
    public String rightsId;
    public String rightsName;
    /**
     * reduceScore is an int, whereas freezeScore is a string.
     */
    public int reduceScore;
    public String id;
    public String userOpenid;
    public int userMemberId;
    public boolean isDel;
    public long createdAt;
    public long updatedAt;
    public boolean hasRights;
    public boolean isUsedRights;
    public boolean hasScore;
    public String freezeScore;
    public boolean hasTicket;
    public boolean isUsedTicket;
    public String isFinished;
    /**
     * payFinishTime is a long here, while payStartTime is a string; PaymentCheckCarExistBean keeps
     * both as strings.
     */
    public long payFinishTime;
}
