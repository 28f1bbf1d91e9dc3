/*
 * Detail of a promotion order. It holds status codes as ints beside readable status text, start
 * and end dates both as longs and as display strings, and a nested shop with price and city lists.
 * In the sample, orderDemandStatus is -1 and orderSt is 3.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class PromotionOrderDetailsBean extends BaseBean {

    /**
     * qyStatus : 0
     * orderStatus : 待提交需求
     * activityType : 9
     * orderDemandStatus : -1
     * message1 : 立即加购，开启设计师享折扣之旅
     * activityUserId : 0
     * orderSt : 3
     */

    public String activityName;
    public String userName;
    public JzShopVoBean jzShopVo;
    public String endDateStr;
    public int qyStatus;
    public int orderId;
    public String userTel;
    /**
     * Raw timestamps are paired with the ready-made text in startDateStr and endDateStr.
     */
    public long endDate;
    public String orderStatus;
    public String startDateStr;
    public int activityType;
    public int companyId;
    public long startDate;
    public String orderTimeStr;
    public int activityId;
    public String orderNumber;
    public int orderDemandStatus;
    public String message1;
    public int activityUserId;
    public int orderSt;
    public long orderTime;

    /**
     * Shop attached to the order. Prices are strings, such as priceList ["5000"] and acceptPrice
     * 2500 in the sample.
     */
    public static class JzShopVoBean {
        /**
         * priceList : ["5000"]
         * acceptPrice : 2500
         * id : 1
         */

        public String shopName;
        public String shopTel;
        public String acceptPrice;
        public int id;
        public List<String> priceList;
        public List<String> cityList;
        public String shopLogUrl;
    }
}
