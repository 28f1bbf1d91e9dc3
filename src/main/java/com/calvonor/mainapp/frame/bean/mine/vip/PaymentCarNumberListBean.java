/*
 * Wraps the payment car list: data holds one DataBean per car, and total is a separate count that
 * nothing here ties to data.size().
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 职责：获取缴费车列表Bean
 */

public class PaymentCarNumberListBean extends BaseBean {

    public List<DataBean> data;

    public int total;

    /**
     * Static nested, so instances need no enclosing list bean.
     */
    public static class DataBean {
        public String carNo;
        public String deviceId;
        public String appId;
        public String appSecret;
        public String appVersion;
        public String userOpenid;
        public int id;
        public int userMemberId;
        public boolean status;
        public boolean isDel;
        public long createdAt;
        public long updatedAt;
    }
}
