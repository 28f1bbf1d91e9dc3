/*
 * Holds one order as shown in the order list: merchant and shop, status, serial number, amount,
 * receiver address, type codes, its goods, action buttons, installment payments and package
 * tracking.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表订单信息
 */
public class OrderListBean extends BaseBean {

    public String merchantId;
    public String shopId;
    public String merchantName;
    public String shopName;
    public String orderStatus;
    public String orderStatusDesc;
    public String serialNumber;
    public String createDate;
    /**
     * BigDecimal keeps the payable amount exact, with no binary rounding.
     */
    public BigDecimal payableAmount;
    public String receiverName;
    public String receiverMobile;
    public String marketName;
    public String address;
    public String districtName;
    public String cityName;
    public String provinceName;
    public String markedId;
    public int orderType; // 1:普通，2：定金，3：代理定金,4采购
    public String userName;
    //订单类型（1:换购活动订单,2:阿里订单)
    public int extendType;
    public String id;
    /**
     * All collection fields start empty, so a bean whose lists were never assigned yields no
     * elements rather than null.
     */
    public ArrayList<OrderListSubBean> orderItems = new ArrayList<>();
    public ArrayList<OrderListSubBean> items = new ArrayList<>();
    public List<OrderButtonBean> buttons = new ArrayList<>();
    // 分期支付信息
    public boolean stage; // 表示是否是分期订单
    public List<OrderPaymentBean> payments = new ArrayList<>();
    public List<OrderPackagerBean> packagerList=new ArrayList<>(); // 订单物流信息
    public boolean showExpressButton;//表示是否显示物流信息


}
