/*
 * Models a category filter response: a code and message, plus a data map. The data map carries a
 * title, an order key and a two-level category tree. Each top-level entry in voList has an id,
 * name, value and image, and a list of child categories with the same id, name and image fields.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class FurnishingFilterStairBean extends BaseBean{

    public String code;
    public DataMapBean dataMap;
    public String message;

    public static class DataMapBean extends BaseBean{
        public OrderKeyBean orderKey;
        public String titleCategory;
        public List<VoListBean> voList;

        public static class  OrderKeyBean extends BaseBean{
            /**
             * The JSON key is "default", a Java keyword, so this annotation from Jackson 1 binds
             * it to defaultX.
             */
            @JsonProperty("default")
            public String defaultX;
        }
        public static class VoListBean extends BaseBean{

            public String categoryValue;
            public int categoryId;
            public String categoryName;
            public String imgUrl;

            public List<SubCategoryBean> subCategory;

            public static class SubCategoryBean extends BaseBean{
                public int categoryId;
                public String categoryName;
                public String imgUrl;
            }
        }
    }
}
