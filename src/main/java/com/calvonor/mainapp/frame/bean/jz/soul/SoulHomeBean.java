/*
 * Holds a nested result made of a code and message string plus a dataMap carrying two lists, one
 * of advert entries and one of designer entries. Each designer entry carries two further lists of
 * its own. Every type here has public fields and no methods, so callers read straight down the
 * chain, for example dataMap, then designer, then cmsCollectionTargetVoList. Nothing sets
 * defaults, so unset references stay null and unset numbers stay zero.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class SoulHomeBean extends BaseBean {

    public String code;
    public String message;
    /**
     * dataMap stays null until assigned, so check it before reaching advert or designer.
     */
    public DataMapBean dataMap;

    public static class DataMapBean {
        public List<AdvertBean> advert;
        public List<DesignerBean> designer;

        public static class AdvertBean {
            public int id;
            public String linkUrl;
            public String linkType;
            public int sequence;
            /**
             * viewCount and agreeCount are Object here but int in DesignerBean, so code reading
             * adverts must check the runtime type before using them as numbers.
             */
            public Object viewCount;
            public Object agreeCount;
            public String description;
            public String title;
            public String imgUrl;
            public long createTime;
            public int positionId;
        }

        public static class DesignerBean {
            public int id;
            public int sortNo;
            public String title;
            public int subType;
            public String desc;
            public String coverUrl;
            public int agreeCount;
            public int viewCount;
            public Object marketId;
            public Object marketName;
            public Object onlineTime;
            public int typeId;
            public long createTime;
            public List<CmsCollectionTargetVoListBean> cmsCollectionTargetVoList;
            public List<CollectionDataListBean> collectionDataList;

            public static class CmsCollectionTargetVoListBean {
                public int id;
                public Object imageUrl;
                public Object pvCnt;
                public String name;
                public String englishName;
                public int level;
                public int isYlDesign;
                public String designerBudget;
                public int companyId;
                public String companyName;
                public int isBooking;
                public int enabledBookingCnt;
                public int isSoftDecoration;
                public int isMaterial;
                public String openId;
                public int acceptCount;
                public double score;
            }

            public static class CollectionDataListBean {
                public int id;
                public int collectionId;
                public String targetId;
                public long createTime;
            }
        }
    }
}
