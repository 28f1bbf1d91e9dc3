/*
 * Models a payment request passed from an H5 page as eleven String fields plus a list of TradeBean
 * entries. Each TradeBean describes one order with its market, merchant, shop, amounts and
 * sequence number. Every value, amounts and request time included, is stored as a String, so
 * nothing here parses or formats them. Each field has a getter and setter that only read or assign
 * it, and both classes extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 调取支付Bean
 */
public class HtmlPayBean extends BaseBean {

    /**
     * iputCharset : 编码方式
     * partner : 商户号
     * payWay : 支付方式
     * reqTime : 请求时间
     * serviceName : 服务名
     * signValue : 签名值
     * version : 版本号
     * equipNo : 报备号
     * payforStyle : 付款合单拆单参数
     * orderSource : 订单来源
     * tradeList : [{"marketName":"商场名称","marketNo":"商场号","merName":"商户名称","merNo":"商户号",
     *                 "orderAmt":"订单金额","orderNo":"订单号","payAmt":"委托付款金额","paySeqNum":"
     *                 流水号","shopName":"门店名称","shopNo":"门店号"}]
     * equipType：设备类型
     */

    public String iputCharset;
    /**
     * partner is set once for the whole request, while each TradeBean carries its own merNo.
     */
    public String partner;
    public String payWay;
    /**
     * reqTime is free text whose format is whatever the sender supplies.
     */
    public String reqTime;
    public String serviceName;
    /**
     * signValue is stored as given, and nothing in this class computes it or compares it with the
     * other fields.
     */
    public String signValue;
    public String version;
    public String equipNo;
    /**
     * payforStyle is a single request-level value that applies to every entry in tradeList.
     */
    public String payforStyle;
    public String orderSource;
    /**
     * tradeList stays null until it is set, so a caller must handle null as well as an empty list
     * before iterating.
     */
    public List<TradeBean> tradeList;
    public String equipType;

    public String getIputCharset() {
        return iputCharset;
    }

    public void setIputCharset(String iputCharset) {
        this.iputCharset = iputCharset;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSignValue() {
        return signValue;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEquipNo() {
        return equipNo;
    }

    public void setEquipNo(String equipNo) {
        this.equipNo = equipNo;
    }

    public String getPayforStyle() {
        return payforStyle;
    }

    public void setPayforStyle(String payforStyle) {
        this.payforStyle = payforStyle;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean.
     */
    public List<TradeBean> getTradeList() {
        return tradeList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setTradeList(List<TradeBean> tradeList) {
        this.tradeList = tradeList;
    }

    public String getEquipType() {
        return equipType;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    /**
     * Being a static nested class, it can be created and filled without any HtmlPayBean instance.
     * Each entry stands for one order in the request.
     */
    public static class TradeBean extends BaseBean {
        /**
         * marketName : 商场名称
         * marketNo : 商场号
         * merName : 商户名称
         * merNo : 商户号
         * orderAmt : 订单金额
         * orderNo : 订单号
         * payAmt : 委托付款金额
         * paySeqNum : 流水号
         * shopName : 门店名称
         * shopNo : 门店号
         */

        public String marketName;
        public String marketNo;
        public String merName;
        public String merNo;
        /**
         * orderAmt and payAmt are independent strings, and this class neither parses them nor
         * relates one to the other.
         */
        public String orderAmt;
        public String orderNo;
        public String payAmt;
        /**
         * paySeqNum belongs to the individual entry, so each trade in the list can carry its own
         * value.
         */
        public String paySeqNum;
        public String shopName;
        public String shopNo;

        /**
         * These accessors, like those of the outer class, each read or assign exactly one field.
         */
        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getMarketNo() {
            return marketNo;
        }

        public void setMarketNo(String marketNo) {
            this.marketNo = marketNo;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerNo() {
            return merNo;
        }

        public void setMerNo(String merNo) {
            this.merNo = merNo;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getPaySeqNum() {
            return paySeqNum;
        }

        public void setPaySeqNum(String paySeqNum) {
            this.paySeqNum = paySeqNum;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopNo() {
            return shopNo;
        }

        public void setShopNo(String shopNo) {
            this.shopNo = shopNo;
        }
    }
}
