/*
 * Wraps a code, an Object message and one DataMapBean for a single photo entry. Its atlasDetails
 * list holds AtlasDetailsBean items, each with an atlasId, an image URL and an id.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class SoulPhotoDetailBean extends BaseBean {

    public String code;
    public Object message;
    public DataMapBean dataMap;

    public static class DataMapBean {

        public int agreeCount;
        public String coverImgUrl;
        public int subType;
        /**
         * designerId is an Object here but a String in SoulPhotoBean.DataMapBean, so moving it
         * between the two needs a cast or a conversion.
         */
        public Object designerId;
        public String caseId;
        public String openId;
        public int count;
        public String tags;
        public String title;
        public int type;
        public int viewCount;
        public String categoryTags;
        public int id;
        public long createTime;
        public String description;
        public List<AtlasDetailsBean> atlasDetails;

        public static class AtlasDetailsBean {

            public int atlasId;
            public String imgUrl;
            public int id;
        }
    }
}
