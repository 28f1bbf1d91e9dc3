package com.calvonor.mainapp.frame.bean.mine.order;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * currentTime     Long 当前时间
 * payEndTime  Long  付款时间的long值
 * paymentStatus 分期交款状态
 * NO_GENERATE :  "未产生"     DUE :"到期未缴"    CORRESPONDING_PAYMENT":"待缴费"      FULL_PAYMENT":"已缴费"
 * paymentStatusDesc
 */
public class PaymentStagesBean extends BaseBean{
  public   int id;
  public   String stageName;
  public   String stageRemark;
  public   String paymentDate;
  public   BigDecimal paymentAmount;
  public   String paymentStatus;
  public   String paymentStatusDesc;
  /**
   * Boxed Long, so it may be null. Unboxing a null value into a long throws NullPointerException.
   */
  public Long currentTime;
  public Long payEndTime;
}
