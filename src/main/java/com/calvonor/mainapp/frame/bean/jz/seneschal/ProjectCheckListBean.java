/*
 * Holds one page of check records as paging fields plus a records list. Each RecordsBean has an
 * inspection item, requirements, an int acceptance result, image and part lists, and a
 * trackingForCVoList of TrackingForCVoListBean entries with their own date, conclusion and lists.
 * Unlike the outer class, neither nested class extends BaseBean.
 */
package com.calvonor.mainapp.frame.bean.jz.seneschal;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class ProjectCheckListBean extends BaseBean {

    public int count;
    public boolean hasPrePage;
    public int startIndex;
    public boolean hasNextPage;
    public int totalPages;
    public int pageNo;
    public int pageSize;
    public int currentPage;
    public List<Integer> nearlyPageNum;
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String inspectionItem;
        public String basicRequirements;
        public String trackingDate;
        public int projectId;
        public int acceptanceResult;
        public List<String> projectImageList;
        public List<String> partList;
        public List<TrackingForCVoListBean> trackingForCVoList;
        /**
         * isFold is a per-record boolean stored alongside the data; it starts false and changes
         * only when a caller sets it.
         */
        public boolean isFold;

        public static class TrackingForCVoListBean {

            public int trackingId;
            public String checkDate;
            public String conclusion;
            public String rectPart;
            public List<String> partList;
            public List<String> trackingImageList;
        }
    }
}
