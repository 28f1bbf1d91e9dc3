/*
 * Holds one page of a paged result: paging counters and flags plus a list of RecordsBean items,
 * each with a content type, a String id, an image URL with int width and height, and a title. All
 * fields are public with plain getters and setters, and no method links the counters to each other
 * or to the list.
 */
package com.calvonor.content.repository.bean;

public class TrackListBean {
    public int count;
    public int currentPage;
    /**
     * The flags are stored, not computed: with currentPage 3 and totalPages 3, hasNextPage still
     * reads whatever was last set, and a new instance reads false.
     */
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int pageNo;
    public int pageSize;
    /**
     * Null until set, so callers iterating records need a null check; an empty list and null stay
     * distinct.
     */
    public java.util.List<RecordsBean> records;
    public int startIndex;
    public int totalPages;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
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

    public java.util.List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the given list reference, so the caller's later changes to that list show up here.
     */
    public void setRecords(java.util.List<RecordsBean> records) {
        this.records = records;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public static class RecordsBean {
        /**
         * An int code used as is; nothing in this class restricts or names its values.
         */
        public int contentType;
        public String id;
        public int imgH;
        public String imgUrl;
        public int imgW;
        public String title;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getImgH() {
            return imgH;
        }

        public void setImgH(int imgH) {
            this.imgH = imgH;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgW() {
            return imgW;
        }

        public void setImgW(int imgW) {
            this.imgW = imgW;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
