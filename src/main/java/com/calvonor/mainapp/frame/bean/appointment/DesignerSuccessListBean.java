/*
 * List of designers with a total count and a type string, "recommend" in the sample. Each entry
 * holds company, style, score, budget range, counts and an image URL.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class DesignerSuccessListBean extends BaseBean {

    /**
     * totalCount : 53
     * type : recommend
     */

    public int totalCount;
    public String type;
    public List<DesignerRecommendList> data;

    public static class DesignerRecommendList extends BaseBean {

        public String id;
        public String company_id;
        public String company_name;
        public String knowledge_style_name;
        public String name;
        public float overall_score;
        public String case_cnt;
        /**
         * The budget range is split into a start and an end float.
         */
        public float budget_end;
        public float budget_start;
        public String willing_cnt;
        public String working_hours;
        public String booking_cnt;
        public String image_url;
        public int level;
        /**
         * Has no counterpart in the sample and starts false.
         */
        public boolean isSelect;

    }
}
