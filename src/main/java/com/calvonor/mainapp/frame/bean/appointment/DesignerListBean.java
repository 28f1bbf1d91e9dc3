/*
 * One page of a designer list, with a total count, page number and size, a next-page flag and the
 * records. The sample holds 45 items at 20 per page, which makes three pages.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import java.util.List;

public class DesignerListBean {

    /**
     * count : 45
     * pageNo : 1
     * pageSize : 20
     * hasNextPage : true
     */

    public int count;
    public int pageNo;
    public int pageSize;
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String name;
        public String id;
        public String workingHours;
        /**
         * Score kept as a float, unlike the other text fields.
         */
        public float overall;
        public String companyName;
        public String portrait;
        public List<String> style;
    }
}
