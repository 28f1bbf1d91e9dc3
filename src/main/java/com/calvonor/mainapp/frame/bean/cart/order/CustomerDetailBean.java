/*
 * Holds an after-sales service record for an order: its status and type, each with a display
 * description, the refund reason and attachments, the refunded items and amounts, return
 * shipments, and the timestamps involved.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后信息返回的主类
 */
public class CustomerDetailBean extends BaseBean {
    public int id;
    public String orderId;
    public String customerServiceStatus;
    public String customerServiceStatusDesc;
    public String customerServiceType;
    public String customerServiceTypeDesc;
    public int applyCount;

    public String refundReason;
    public String refundReasonDetail;
    /**
     * These lists start empty, so a record that never sets them reads as empty rather than null.
     */
    public List<String> attachmentUrlList = new ArrayList<>();

    //实际退款金额
    public BigDecimal refundAmount;
    public List<CustomerRefundItemBean> refundItemVos = new ArrayList<>();

    public String refundOrderId;
    //实际应支付总金额
    public BigDecimal payableAmount;

    public long createTime;
    public long deadlineTime;

    public long lastMerchantConfirmTime;

    public List<CustomerReturnInfoBean> reTurnInfoList = new ArrayList<>();

    public long currentTime;

}
