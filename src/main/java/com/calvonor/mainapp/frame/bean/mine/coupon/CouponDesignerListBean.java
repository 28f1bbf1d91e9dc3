/*
 * Wraps one page of designers: the current page number, the total number of pages, and a
 * RecordsBean list. Each record gives a read-only id, name and image address.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 可用设计券的设计师列表的一页
 */
public class CouponDesignerListBean extends BaseBean {

    /**
     * Paging here uses a page number and a total, not the hasNextPage flag of the other list
     * beans.
     */
    private int pageNo;
    private int totalPages;
    private List<RecordsBean> records;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** 一位设计师 */
    public static class RecordsBean extends BaseBean {
        private String id;
        private String name;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
