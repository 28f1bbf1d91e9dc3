/*
 * Wraps a paged list of designers in a code and message envelope. The data map carries paging
 * state and one record per designer with booking and accept counts, budget, the is-prefixed int
 * fields, company, score and style tags.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class DesignerConsultBean extends BaseBean {

    public String code;
    public String message;
    public DataMapBean dataMap;

    /**
     * This nested DataMapBean is its own type, separate from the one in the box package.
     */
    public static class DataMapBean {

        public int startIndex;
        public int pageNo;
        public int pageSize;
        public int count;
        public int totalPages;
        public int currentPage;
        public boolean hasPrePage;
        public boolean hasNextPage;
        public List<?> nearlyPageNum;

        public List<RecordsBean> records;

        public static class RecordsBean {

            public int id;
            /**
             * Booking and accept counts are strings here, while the designer detail beans hold
             * them as ints.
             */
            public String enabledBookingCnt;
            public String acceptCount;
            public String name;
            public String englishName;
            public String designerBudget;
            public int isBooking;
            public int isMaterial;
            public int isYlDesign;
            public int isSoftDecoration;
            public String imageUrl;
            public int level;
            public String companyName;
            public int companyId;
            public double score;
            public String openId;
            public List<String> knowledgeStyle;
        }
    }
}
