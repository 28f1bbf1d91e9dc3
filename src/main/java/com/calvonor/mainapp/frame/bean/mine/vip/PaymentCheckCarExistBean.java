/*
 * Describes a car's payment record as returned by the existence check: parking times, mall and
 * park, cost, score and ticket flags, and order numbers.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 职责：判断是否有该车辆缴费记录
 */

public class PaymentCheckCarExistBean extends BaseBean {
    public String actualCash;
    public String carNo;
    public long createdAt;
    public long endTime;
    public String freezeScore;
    public boolean hasRights;
    public boolean hasScore;
    public boolean hasTicket;
    public String id;
    public boolean isDel;
    /**
     * isFinished, isUsedRights and isUsedTicket are strings here, while VipPaymentBean declares
     * the last two as boolean, so values cannot be copied between the two beans without
     * conversion.
     */
    public String isFinished;
    public String isUsedRights;
    public String isUsedTicket;
    public String mallCode;
    public String mallName;

    public String mobile;
    public String orderNo;
    public String parkCode;
    public String parkName;
    public String parkingOrderNo;
    public String payFinishTime;
    public String payStartTime;
    public String paymentType;
    public String reduceScore;
    public String rightsId;
    public String rightsName;
    public int serviceTime;
    public String serviceTimeStr;
    public long startTime;
    public String status;
    public String thirdOrderNo;
    public String ticketId;
    public int totalCost;
    public long updatedAt;
    public int userMemberId;
    public String userOpenid;
    public int validTimeLen;
}
