/*
 * Holds one page of a case listing: paging counters and flags next to a records list of
 * RecordsBean rows. Every value is stored exactly as given through setters or public fields.
 * Nothing derives totalPages, hasNextPage or hasPrePage from count, pageSize or currentPage, so
 * whatever fills the object decides whether they agree. Each row carries one case's title,
 * picture, house type, area, designer, and like and view counts.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class CaseListObjBean extends BaseBean {
    /**
     * totalPages : 1
     * currentPage : 1
     * nearlyPageNum : [1,2,3,4,5,6,7]
     * startIndex : 1
     * pageNo : 1
     * hasPrePage : false
     * pageSize : 20
     * count : 24
     * hasNextPage : true
     */

    public int totalPages;
    public int currentPage;
    public int startIndex;
    /**
     * pageNo and currentPage are separate fields with no link between them; the sample shows 1 for
     * both.
     */
    public int pageNo;
    /**
     * Both flags default to false when never set, which reads as having no further pages.
     */
    public boolean hasPrePage;
    public int pageSize;
    public int count;
    public boolean hasNextPage;
    /**
     * Page numbers, sample 1 to 7. The list is null when never set, so check it before iterating.
     */
    public List<Integer> nearlyPageNum;
    /**
     * The rows of this page, stored by reference; null rather than empty when never set.
     */
    public List<RecordsBean> records;

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getPageNo() {
        return pageNo;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCount() {
        return count;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<Integer> getNearlyPageNum() {
        return nearlyPageNum;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setNearlyPageNum(List<Integer> nearlyPageNum) {
        this.nearlyPageNum = nearlyPageNum;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }


    /**
     * One case row in the listing. Its isLiked and isElite flags are ints rather than booleans,
     * and they default to 0 when absent.
     */
    public static class RecordsBean extends BaseBean {
        /**
         * isLiked : 0
         * likeCnt :
         * pvCnt : 0
         * isElite : 0
         * title : 【案例名称14】
         * houseType : 6房间
         * area : 600
         * designerImage :
         * designerName :
         * designStyleStr : 简约、现代
         */

        public int caseId;
        public int isLiked;
        //严选标签栏位使用
        public int viewType = 1;
        //点赞总量
        public String likeCnt;
        //案例人气值
        public String pvCnt;

        /**
         * These accessors come before the isElite declaration below; Java allows members in any
         * order, so this has no effect on behaviour.
         */
        public int getIsElite() {
            return isElite;
        }

        public void setIsElite(int isElite) {
            this.isElite = isElite;
        }

        public int isElite;
        public String title;
        public String imageUrl;
        public String houseType;
        /**
         * houseType and area are text, with samples 6房间 and 600. Sorting by area needs parsing,
         * since as Strings "600" sorts before "80".
         */
        public String area;
        public String designerImage;
        public String designerName;
        /**
         * Text here, while caseId is an int, so the two ids cannot be compared or stored the same
         * way.
         */
        public String designerId;
        /**
         * One String for all styles; the sample joins them with 、, so building a list needs a
         * split on that mark.
         */
        public String designStyleStr;

        public int getCaseId() {
            return caseId;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public String getLikeCnt() {
            return likeCnt;
        }

        public String getPvCnt() {
            return pvCnt;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getArea() {
            return area;
        }

        public String getDesignerImage() {
            return designerImage;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getDesignerId() {
            return designerId;
        }

        public String getDesignStyleStr() {
            return designStyleStr;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public void setLikeCnt(String likeCnt) {
            this.likeCnt = likeCnt;
        }

        public void setPvCnt(String pvCnt) {
            this.pvCnt = pvCnt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setDesignerImage(String designerImage) {
            this.designerImage = designerImage;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public void setDesignerId(String designerId) {
            this.designerId = designerId;
        }

        public void setDesignStyleStr(String designStyleStr) {
            this.designStyleStr = designStyleStr;
        }
    }
}
