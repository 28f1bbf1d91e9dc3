/*
 * Full detail of one order for display: amounts, status codes and texts, receiver and address,
 * shop and market, packages, line items, payment lines, action buttons, invoice data and promotion
 * records. Only packagerList and buttons start as empty lists; orderItems, paymentLines and
 * itemPromotionVos stay null until set, so loops over them need a null check.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.ordercoupon.ItemPromotionVo;
import com.calvonor.mainapp.frame.bean.mine.order.OrderButtonBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean extends BaseBean {
    public String serialNumber;
    public String orderStatus; //一级订单状态
    public BigDecimal totalAmount;
    public BigDecimal carriage;
    public BigDecimal payableAmount;
    public BigDecimal promotionTotalAmount;
    /**
     * Unlike the BigDecimal amounts above, serviceAmount and paidAmount are strings and must be
     * parsed before any arithmetic.
     */
    public String serviceAmount;
    public String paidAmount;
    public String createDate;
    public String lastUpdateDate;
    public String id;
    public String receiverName;
    public String receiverMobile;
    public String marketId;
    public String marketName;
    public String shopId;
    public String shopName;
    public String deliverTypeDesc;
    public String deliverType;
    public String cityId;
    public String cityCode;
    public String cityName;
    public String districtName;
    public String provinceName;
    public String streetName;
    public String address;
    public String mobile;
    public String tel;
    public List<OrderPackagerBean> packagerList = new ArrayList<>();
    public List<OrderItemInfoVo> orderItems;
    public List<OrderPaymentLineInfoVo> paymentLines;
    public List<OrderButtonBean> buttons = new ArrayList<OrderButtonBean>();  //按钮
    public OrderStatusBean orderInfoStatusHandler;

    public String remark;
    public int orderTypeValue;
    public String transactionSerialNumber;
    /**
     * orderStatusValue and orderStatusDesc sit beside the string orderStatus; all three are set
     * independently.
     */
    public int orderStatusValue;
    public String orderStatusDesc;
    /**
     * Times are held twice, as long and as string; longSystemTime/systemTime and
     * longendTime/endTime are separate fields that nothing here keeps in step.
     */
    public long longSystemTime;
    public String systemTime;
    public boolean stage;
    public int extendStatus;
    public int reviewStatusValue;
    public BigDecimal orderItemTotalAmount;
    public BigDecimal deductionTotalAmount;
    public int extendType;
    public BigDecimal depositTotalAmount;
    public BigDecimal exceptedChangeAmount;
    public long longendTime;
    public String endTime;
    public String realPaymentDate;
    public String realReceivedDate;
    public String merchantId;
    public String merchantName;
    public String deliverDate;
    public String realDeliverDate;

    public int goldValue;
    public String goldDesc;
    public String scoreDesc;
    public String scoreValue;
    public int plantform;
    public String deliverStatusDesc;
    public boolean hasHotItem; //是否存在过热商品 默认false
    /**
     * These flat invoice fields share names with OrderAdditionBean, which orderAdditionVo also
     * holds; the two copies are separate and may differ.
     */
    public boolean getInvoice;      // 是否需要发票
    public int invoiceType;         // 发票类型
    public String taxpayerNumber;          // 税号
    public String invoiceHead;          // 发票抬头
    public OrderAdditionBean orderAdditionVo;   // 订单附属信息
    public List<ItemPromotionVo> itemPromotionVos;  // 优惠活动相关
    public boolean showExpressButton;             // 是否显示物流按钮
    public boolean orderItemRefundButton;   //是否显示二级售后按钮
}
