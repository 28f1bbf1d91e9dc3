/*
 * Maps a response carrying a code, a message and a data map. The data map holds a default sort
 * key, a title category, and first-level filter categories, each with its own subcategories. The
 * nested static classes mirror the JSON nesting so Jackson can bind each level.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class FurnishingFilterStairBean extends BaseBean{

    public String code;
    public String message;
    public DataMapBean dataMap;

    public static class DataMapBean {
        public OrderKeyBean orderKey;
        public String titleCategory;
        public List<VoListBean> voList;

        public static class OrderKeyBean {
            /**
             * The JSON key is default, a Java keyword, so this annotation binds it onto defaultX.
             */
            @JsonProperty("default")
            public String defaultX;
        }

        public static class VoListBean {
            public int categoryId;
            public String categoryName;
            public String categoryValue;
            public String imgUrl;
            public List<SubCategoryBean> subCategory;

            public static class SubCategoryBean {
                public int categoryId;
                public String categoryName;
                public String imgUrl;
            }
        }
    }
}
