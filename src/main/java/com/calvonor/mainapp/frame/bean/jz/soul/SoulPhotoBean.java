/*
 * Wraps a code, a message and a list of photo entries. PhotoFilterBean reuses this DataMapBean as
 * the element type of its data list.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class SoulPhotoBean extends BaseBean {

    public String code;
    public String message;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {

        public int agreeCount;
        public String coverImgUrl;
        public int subType;
        public String designerId;
        public String editTime;
        public String openId;
        public int count;
        public String tags;
        public String title;
        public int type;
        public int viewCount;
        public String categoryTags;
        public int id;
        public long createTime;
        public String inputTags;
        /**
         * atlasDetails is typed Object here, unlike the List of AtlasDetailsBean in
         * SoulPhotoDetailBean, so callers must check its runtime type before casting.
         */
        public Object atlasDetails;
        public String caseId;
        public String description;
    }
}
