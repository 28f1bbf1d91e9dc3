/*
 * Page of guide records: totalCount and totalPage describe the paging, and data holds the records
 * as nested DataBean entries. Everything is read through getters only and nothing in the class
 * writes a field, so a list that is never filled stays null.
 */
package com.calvonor.mainapp.frame.bean.mine.shop;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.List;

public class GluideManualBean extends BaseBean {

    private int totalCount;
    private int totalPage;
    /**
     * Check for null before iterating, since no default list is created.
     */
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so entries exist without an outer instance; unlike the outer class it does
     * not extend BaseBean.
     */
    public static class DataBean {

        private int id;
        private String userOpenId;
        private int guideId;
        private String guideUrl;
        private String shopName;
        private int from;
        private String shopperId;
        private int guideType;
        private int isDel;
        private long createTime;
        private long updateTime;

        public int getId() {
            return id;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public int getGuideId() {
            return guideId;
        }

        public String getGuideUrl() {
            return guideUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public int getFrom() {
            return from;
        }

        public String getShopperId() {
            return shopperId;
        }

        public int getGuideType() {
            return guideType;
        }

        public int getIsDel() {
            return isDel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
