/*
 * Holds one page of a home feed: the page number and page size alongside the list of records for
 * that page. Each record is a RecordsBean describing one card, with its cover image and size,
 * designer, title, labels and a willingness count. All fields are public and mutable, and every
 * getter or setter reads or writes the same field directly, so field access and the accessors can
 * be used interchangeably. No method checks or derives anything, so each value is exactly what was
 * last assigned.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class HomeFlowBean extends BaseBean {
    /**
     * Static hook shared by every HomeFlowBean; none of the methods here read it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int pageNo;
    public int pageSize;
    /**
     * Stays null until assigned. getRecords hands back this same list object, so changes made
     * through the returned list show up in the bean.
     */
    public List<RecordsBean> records;
    /**
     * Declared as a static nested class, so records can be created without an enclosing
     * HomeFlowBean instance.
     */
    public static class RecordsBean {
        /**
         * Static hook shared by all records, separate from the outer class's own hook.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cover size is held as two plain ints, with no check that either is positive.
         */
        public int coverHeight;
        public String coverUrl;
        public int coverWidth;
        public String designerAvatar;
        public int designerId;
        public String designerName;
        public boolean doWilling;//是否意愿单
        public String linkUrl;//商业帖子的跳转链接
        public int objId;
        public int objType;//3-甄选案例，5-leader直播，6-商业帖子
        public String title;
        public int videoDesignerLabel;
        public String videoLabel;
        public int willingCount;

        public int getCoverHeight() {
            return coverHeight;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public String getDesignerAvatar() {
            return designerAvatar;
        }

        public int getDesignerId() {
            return designerId;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getObjId() {
            return objId;
        }

        public int getObjType() {
            return objType;
        }

        public String getTitle() {
            return title;
        }

        public int getVideoDesignerLabel() {
            return videoDesignerLabel;
        }

        public String getVideoLabel() {
            return videoLabel;
        }

        public int getWillingCount() {
            return willingCount;
        }

        /**
         * The boolean accessor uses the is prefix, so the property pair is isDoWilling and
         * setDoWilling rather than getDoWilling.
         */
        public boolean isDoWilling() {
            return doWilling;
        }

        public void setCoverHeight(int coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setDesignerAvatar(String designerAvatar) {
            this.designerAvatar = designerAvatar;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public void setDoWilling(boolean doWilling) {
            this.doWilling = doWilling;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setObjId(int objId) {
            this.objId = objId;
        }

        public void setObjType(int objType) {
            this.objType = objType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoDesignerLabel(int videoDesignerLabel) {
            this.videoDesignerLabel = videoDesignerLabel;
        }

        public void setVideoLabel(String videoLabel) {
            this.videoLabel = videoLabel;
        }

        public void setWillingCount(int willingCount) {
            this.willingCount = willingCount;
        }
    }


    /**
     * The paging values are returned as given; nothing in this class computes offsets or bounds
     * from them.
     */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the given reference without copying it or checking for null; passing null makes
     * getRecords return null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
}
