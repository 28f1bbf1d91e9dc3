/*
 * Carries the result of an offline points exchange: a DataBean with the pickup code, the mall and
 * the expiry, and a list of ItemsBean that each hold one image address.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 线下积分兑换的结果：自提信息 data 和图片 items
 */
public class OfflineGiftOfMallBean extends BaseBean {

    private DataBean data;
    private List<ItemsBean> items;

    public DataBean getData() {
        return data;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /** 自提信息 */
    public static class DataBean extends BaseBean {
        /**
         * The expiry below is a plain string, kept exactly as received.
         */
        private String cdkey;
        private String mallName;
        private String expireDate;

        public String getCdkey() {
            return cdkey;
        }

        public String getMallName() {
            return mallName;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }

    /**
     * One picture of the exchanged gift, given only as an image address.
     */
    public static class ItemsBean extends BaseBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
