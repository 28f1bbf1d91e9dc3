/*
 * Wraps a code, a message and a list of DataMapBean entries, each with owner, house type, style,
 * area, expense, content and time fields. LivingTypeFilterBean reuses this DataMapBean as the
 * element type of its data list.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class LivingTypeBean extends BaseBean{

    public String code;
    public String message;
    public List<DataMapBean> dataMap;


    public static class DataMapBean {

        public int ownerProfession;
        public String subTitle;
        public String caseHouseStyleDesc;
        public int id;
        public int caseHouseType;
        public int creatorId;
        public String ownerName;
        /**
         * 标签
         */
        public String categoryTags;
        /**
         * 设计师电话
         */
        public String designerTel;

        public int caseHouseArea;
        public int caseHouseExpense;
        public int viewCount; // 访问次数
        public String title;
        public String coverImgUrl;
        public int type;
        public String tags; // 标签
        public String content;
        public boolean ownerGender;
        /**
         * createTime is a long while updateTime is a String, so comparing the two times requires
         * converting one of them first.
         */
        public long createTime;
        public int caseHouseStyle;
        public int ownerHobby;
        public String updateTime;
        public String ownerProfessionDesc;
        public String caseHouseTypeDesc;
        public String tableName;
        /**
         * viewCoun is a separate int from viewCount; setting one leaves the other unchanged, and
         * it reads 0 if never set.
         */
        public int viewCoun;
    }
}
