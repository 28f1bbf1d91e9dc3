/*
 * Wraps furnishing consultants grouped by type: a numeric code and message, an id, nickname and
 * picture URL, and a list of groups, each holding a total count and its consultant entries.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class FurnishingConsultBean extends BaseBean {

    public int code;
    public String message;
    public long id;
    public String nickname;
    public String pic_url;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {
        public String type;
        public int totalCount;

        public List<DataBean> data;

        /**
         * One consultant entry: contact details, shop, brand and market, user info, plus the sales
         * level and distance; field names here use snake_case.
         */
        public static class DataBean {
            public int id;
            public String shop_name;
            public String fullname;
            public String mobile_phone;
            public String location;
            public int shop_id;

            public int brand_id;
            public String brand_name;
            public String brand_logo;
            public int market_id;
            public String market_address;
            public String market_short;

            public int user_id;
            public String update_time;
            public int gender;
            public String open_id;
            public String category_name;
            public String nickname;

            public String pic_url;

            public String starLevel;//销售级别

            public double distance;//手机定位跟市场地址的距离
        }
    }
}
