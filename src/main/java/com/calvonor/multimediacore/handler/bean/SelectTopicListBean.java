/*
 * Models one page of a topic listing: paging counters and flags, a sort description built from
 * field and direction pairs, the page's topic records, and a list of nearby page numbers. Each
 * topic record owns a list of image entries with URL, size, type and the owning topic's id. All
 * state is public and mutable, and setters store their arguments with no paging arithmetic.
 * Consistency between the counters depends entirely on whatever fills the bean.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SelectTopicListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No counter is computed from another. With count 45 and pageSize 10, totalPages keeps
     * whatever was set rather than becoming 5, and hasNextPage is never checked against pageNo.
     */
    public int currentPage;
    public int pageSize;
    public int startIndex;
    /**
     * commentCnt sits among the paging counters but is stored independently like the rest.
     */
    public int commentCnt;
    public int count;
    public int totalPages;
    public int pageNo;
    public boolean hasPrePage;
    public boolean hasNextPage;

    /**
     * Null until setSort is called.
     */
    public SortBean sort;

    /**
     * Both lists are null until set and are returned by reference, so a caller that modifies a
     * returned list modifies this bean's data.
     */
    public List<RecordsBean> records;
    public List<Integer> nearlyPageNum;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setNearlyPageNum(List<Integer> nearlyPageNum) {
        this.nearlyPageNum = nearlyPageNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public int getCount() {
        return count;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Boolean getters use the is prefix, which gives the doubled names isHasPrePage and
     * isHasNextPage.
     */
    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public SortBean getSort() {
        return sort;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public List<Integer> getNearlyPageNum() {
        return nearlyPageNum;
    }

    /**
     * Wraps a list of sort criteria whose order is kept exactly as given.
     */
    public static class SortBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<OrdersBean> orders;

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        /**
         * One sort criterion, pairing a field-name string with a boolean direction flag; the field
         * string is not checked against anything.
         */
        public static class OrdersBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean ascending;
            public String field;

            public void setAscending(boolean ascending) {
                this.ascending = ascending;
            }

            public void setField(String field) {
                this.field = field;
            }

            public boolean isAscending() {
                return ascending;
            }

            public String getField() {
                return field;
            }
        }
    }

    /**
     * One topic with an int id, title, description, two counters and its image list. Its id is an
     * int, while tip ids in SelectTipsListBean are strings.
     */
    public static class RecordsBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int concernedCnt;
        public int followedCnt;
        public int id;
        public String description;
        public String title;

        /**
         * Null until setTopicImgList is called, and returned by reference.
         */
        public List<TopicImgListBean> topicImgList;

        public void setConcernedCnt(int concernedCnt) {
            this.concernedCnt = concernedCnt;
        }

        public void setFollowedCnt(int followedCnt) {
            this.followedCnt = followedCnt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicImgList(List<TopicImgListBean> topicImgList) {
            this.topicImgList = topicImgList;
        }

        public int getConcernedCnt() {
            return concernedCnt;
        }

        public int getFollowedCnt() {
            return followedCnt;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public List<TopicImgListBean> getTopicImgList() {
            return topicImgList;
        }

        /**
         * Image entry of a topic. topicId repeats the owning record's id, but nothing keeps the
         * two in step.
         */
        public static class TopicImgListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Dates are kept as raw strings and never parsed, so their format is whatever the
             * source provides.
             */
            public String createDate;
            public String updateDate;
            public String imgUrl;
            public int id;
            public int topicId;
            public int imgH;
            public int imgW;
            /**
             * imgType is a plain int, and this class gives no meaning to its values.
             */
            public int imgType;

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public void setImgH(int imgH) {
                this.imgH = imgH;
            }

            public void setImgW(int imgW) {
                this.imgW = imgW;
            }

            public void setImgType(int imgType) {
                this.imgType = imgType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getId() {
                return id;
            }

            public int getTopicId() {
                return topicId;
            }

            public int getImgH() {
                return imgH;
            }

            public int getImgW() {
                return imgW;
            }

            public int getImgType() {
                return imgType;
            }
        }
    }
}
