/*
 * Holds one page of home information-flow data: page number and size, a background colour, lists
 * of feed adverts, icons, service entries, marketing items and pop-up adverts, a first-screen
 * flag, and a single design feed record. itemType starts at -1, so a fresh bean stands apart from
 * any type a caller sets with a non-negative value. Three nested static classes type the advert
 * and service entries, and none of them extends BaseBean, unlike the outer class. Every list
 * starts null, and each accessor passes references through without copying or checking them.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 描述：首页信息流类型数据
 */
public class HomeBeanNew extends BaseBean {
    /**
     * Robust hot-patch hook, static so one value serves the whole class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Starts at -1 rather than the 0 that HomeBean uses, so code that branches on this value sees
     * -1 until setItemType runs.
     */
    public int itemType = -1;    // 扩展参数  类型
    /**
     * pageNo and pageSize stay 0 until set; nothing here checks that they are positive or derives
     * one from the other.
     */
    public int pageNo;

    public int pageSize;
    /**
     * Kept as the raw string given; no parsing or format check happens in this class.
     */
    public String bgColor;

    public List<FeedAdvertListBean> feedAdvertList; //信息流
    public List<HomeIconBean> iconList;
    /**
     * Entries typed by the nested IndexServiceListBean; null until set.
     */
    public List<IndexServiceListBean> indexServiceList;
    public List<HomeMarketBean> marketList; //营销活动列表
    public List<PopAdvBean> popAdv; //首页弹窗广告
    public boolean isFirstFlow;  //首页首屏信息流数据

    /**
     * Holds one HomeFlowBean.RecordsBean, not a list, reached through getRecordsBean and
     * setRecordsBean without the m prefix.
     */
    public HomeFlowBean.RecordsBean mRecordsBean; //设计 Feed流

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * data directly.
     */
    public List<FeedAdvertListBean> getFeedAdvertList() {
        return feedAdvertList;
    }

    public List<HomeIconBean> getIconList() {
        return iconList;
    }

    public List<IndexServiceListBean> getIndexServiceList() {
        return indexServiceList;
    }

    public int getItemType() {
        return itemType;
    }

    public List<HomeMarketBean> getMarketList() {
        return marketList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<PopAdvBean> getPopAdv() {
        return popAdv;
    }

    /**
     * Returns null until setRecordsBean has stored a record.
     */
    public HomeFlowBean.RecordsBean getRecordsBean() {
        return mRecordsBean;
    }

    /**
     * Boolean is-getter paired with setFirstFlow, so JavaBeans introspection names the property
     * firstFlow.
     */
    public boolean isFirstFlow() {
        return isFirstFlow;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getFeedAdvertList.
     */
    public void setFeedAdvertList(List<FeedAdvertListBean> feedAdvertList) {
        this.feedAdvertList = feedAdvertList;
    }

    public void setFirstFlow(boolean firstFlow) {
        isFirstFlow = firstFlow;
    }

    public void setIconList(List<HomeIconBean> iconList) {
        this.iconList = iconList;
    }

    public void setIndexServiceList(List<IndexServiceListBean> indexServiceList) {
        this.indexServiceList = indexServiceList;
    }

    /**
     * Accepts any int, including -1, which resets the bean to its starting type value.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMarketList(List<HomeMarketBean> marketList) {
        this.marketList = marketList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPopAdv(List<PopAdvBean> popAdv) {
        this.popAdv = popAdv;
    }

    /**
     * Stores the given record reference; passing null clears the design feed record.
     */
    public void setRecordsBean(HomeFlowBean.RecordsBean mRecordsBean) {
        this.mRecordsBean = mRecordsBean;
    }

    /**
     * Pop-up advert entry with cover, link, title, id and ratio. Unlike the outer class it does
     * not extend BaseBean, and it matches HomeBean.ActivityBannerHxAppVoBean field for field
     * without being interchangeable with it.
     */
    public static class PopAdvBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String cover;
        public int id;
        public String linkUrl;
        /**
         * Int ratio, 0 until set; there is no range check on it.
         */
        public int ratio;
        public String title;


        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getRatio() {
            return ratio;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Home service entry whose fields match FeedAdvertListBean one for one; the two types are
     * still separate, so converting between them means copying each field.
     */
    public static class IndexServiceListBean {
        public static ChangeQuickRedirect changeQuickRedirect;


        /**
         * Numeric ids default to 0 and string fields to null until assigned.
         */
        public int adResourceId;
        public int advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        /**
         * Int position with no range check in this class.
         */
        public int place;
        //标识
        public String putName;
        /**
         * Stored as given; this class enforces no set of allowed values.
         */
        public int type;

        public int getAdResourceId() {
            return adResourceId;
        }

        public int getAdvertId() {
            return advertId;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public int getPlace() {
            return place;
        }

        public String getPutName() {
            return putName;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters store values exactly as passed, with no validation or trimming.
         */
        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Feed advert entry with the same fields and accessors as IndexServiceListBean; a list of one
     * cannot be passed where a list of the other is expected.
     */
    public static class FeedAdvertListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Same defaults as the service entry above: ids 0, strings null.
         */
        public int adResourceId;
        public int advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        public int place;
        //标识
        public String putName;
        public int type;

        public int getAdResourceId() {
            return adResourceId;
        }

        public int getAdvertId() {
            return advertId;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public int getPlace() {
            return place;
        }

        public String getPutName() {
            return putName;
        }

        public int getType() {
            return type;
        }

        /**
         * Plain assignments, so a value written here is read back unchanged by the matching
         * getter.
         */
        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
