package com.calvonor.mainapp.frame.bean.cart.sale;

import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情
 */
public class RefundDetailBean {

    /**
     * Unlike most beans here, this class does not extend BaseBean.
     */
    public String marketName ;//市场名称
    public String shopId ;//商铺ID
    public String shopName ;//店铺名称

    public int plantform ;//支付平台 1、微信 2、支付宝
    public BigDecimal payableAmount ;//应退款金额
    public BigDecimal paidAmount ;//已退款金额
    public List<OrderItemInfoVo> orderItems ;//商品信息

    public String refundReason ;//退款原因
    public String orderStatusDesc ;//退款状态
    public String serialNumber ;//退款单号
    public String createDate ;//申请时间
    public List<RefundStageBean> rates;//退款节点
    public String refundDate ;//退款时间

    public String goldDesc ;//积分（退款规则）字样
    /**
     * goldValue is an int while scoreValue is a String, so the two counts are read differently.
     */
    public int goldValue ;//积分数

    public String scoreDesc ;//秀币（退款规则）字样
    public String scoreValue ;//秀币数

    public String refundObjection;

    /**
     * Both lists start empty so items and stages can be iterated without null checks.
     */
    public RefundDetailBean(){
        orderItems = new ArrayList<>();
        rates = new ArrayList<>() ;
    }
}
