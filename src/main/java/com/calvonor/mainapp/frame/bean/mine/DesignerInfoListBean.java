/*
 * Holds one page of designer booking entries: count, total pages, page number and page size, plus
 * an ArrayList of nested DesignerInfoBean records. The plain getters and setters store and return
 * the references they are given. The outer fields are public and also have accessors, so code may
 * read either way and reaches the same value. Each DesignerInfoBean keeps its fields private
 * behind accessors and holds one booking's number, status, designer details, count and progress.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DesignerInfoListBean extends BaseBean {
    public int count;
    public int totalPages;
    public int pageNo;
    public int pageSize;
    /**
     * records has no initial value, so getRecords returns null until setRecords runs.
     */
    public ArrayList<DesignerInfoBean> records;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * records.
     */
    public ArrayList<DesignerInfoBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<DesignerInfoBean> records) {
        this.records = records;
    }


    /**
     * This is a static nested class, so it can be created without an outer list instance. Unlike
     * the outer class, it does not extend BaseBean.
     */
    public static class DesignerInfoBean {

        private String bookingNumber;
        /**
         * bookingStatus and designerId are Integer rather than int, so they can be null. Unboxing
         * them into an int while unset throws a NullPointerException.
         */
        private Integer bookingStatus;
        private Integer designerId;
        private String designerOpenId;
        private String designerName;
        private String designerImgUrl;
        private int designerScore;
        /**
         * knowledgeStyle starts null, and getKnowledgeStyle returns the same list reference that
         * was set.
         */
        private List<String> knowledgeStyle;
        private String designerBudget;
        private Date bookingCreatTime;
        /**
         * propressText and propressStatus start as an empty string and 0. An entry whose progress
         * was never set therefore reads as empty text and status 0 rather than null.
         */
        private String propressText = "";
        private Integer propressStatus = 0;
        private int bookingCount;

        /**
         * 设计师预约单号
         */
        public String getBookingNumber() {
            return bookingNumber;
        }

        public void setBookingNumber(String bookingNumber) {
            this.bookingNumber = bookingNumber;
        }

        /**
         * 当前设计师预约单状态
         */
        public Integer getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(Integer bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public Integer getDesignerId() {
            return designerId;
        }

        public void setDesignerId(Integer designerId) {
            this.designerId = designerId;
        }

        public String getDesignerOpenId() {
            return designerOpenId;
        }

        public void setDesignerOpenId(String designerOpenId) {
            this.designerOpenId = designerOpenId;
        }

        /**
         * 设计师名
         */
        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        /**
         * 设计师头像
         */
        public String getDesignerImgUrl() {
            return designerImgUrl;
        }

        public void setDesignerImgUrl(String designerImgUrl) {
            this.designerImgUrl = designerImgUrl;
        }

        /**
         * 设计师评分
         */
        public int getDesignerScore() {
            return designerScore;
        }

        public void setDesignerScore(int designerScore) {
            this.designerScore = designerScore;
        }

        public List<String> getKnowledgeStyle() {
            return knowledgeStyle;
        }

        public void setKnowledgeStyle(List<String> knowledgeStyle) {
            this.knowledgeStyle = knowledgeStyle;
        }

        /**
         * 设计师预算
         */
        public String getDesignerBudget() {
            return designerBudget;
        }

        public void setDesignerBudget(String designerBudget) {
            this.designerBudget = designerBudget;
        }

        /**
         * 预约生成时间
         */
        public Date getBookingCreatTime() {
            return bookingCreatTime;
        }

        public void setBookingCreatTime(Date bookingCreatTime) {
            this.bookingCreatTime = bookingCreatTime;
        }

        /**
         * 当前预约单进度文本
         */
        public String getPropressText() {
            return propressText;
        }

        public void setPropressText(String propressText) {
            this.propressText = propressText;
        }

        /**
         * 当前预约单进度
         */
        public Integer getPropressStatus() {
            // Returns the Integer as stored. After setPropressStatus(null), the default 0 is gone,
            // so callers that unbox it or compare it with == must handle null.
            return propressStatus;
        }

        public void setPropressStatus(Integer propressStatus) {
            this.propressStatus = propressStatus;
        }

        /**
         * 预约计数
         */
        public int getBookingCount() {
            return bookingCount;
        }

        public void setBookingCount(int bookingCount) {
            this.bookingCount = bookingCount;
        }
    }
}
