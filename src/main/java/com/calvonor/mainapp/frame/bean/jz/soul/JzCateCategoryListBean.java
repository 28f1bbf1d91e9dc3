/*
 * Wraps a code, a message and a paged DataMapBean whose records list holds RecordsBean case
 * entries with title, house type, area, image, designer and view details. Neither nested class
 * extends BaseBean, unlike the outer wrapper.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class JzCateCategoryListBean extends BaseBean {

    public String code;
    public String message;
    public DataMapBean dataMap;


    public static class DataMapBean {

        public int currentPage;
        public int pageSize;
        public int totalPages;
        public int startIndex;
        public int pageNo;
        public int count;
        public boolean hasPrePage;
        public boolean hasNextPage;
        public List<RecordsBean> records;
        public List<Integer> nearlyPageNum;

        public static class RecordsBean {

            public String title;
            public String houseType;
            public String houseTypeStr;
            /**
             * area is a String here, so any numeric use needs parsing by the caller; houseType and
             * houseTypeStr are likewise two separate String values.
             */
            public String area;
            public String imgUrl;
            public int imgCount;
            public String designerImage;
            public String label;
            public int pageView;
            public String name;
            public int caseId;
            public int designerId;
            public String designStyleStr;
            public String detailName;
            public String englishName;
            public int accountType;
        }
    }
}
