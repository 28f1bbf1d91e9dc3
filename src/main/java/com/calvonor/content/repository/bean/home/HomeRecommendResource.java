/*
 * Groups three lists: two of the same ResourceListBean type, named banner and resource, and one of
 * TopicListBean. Because both bean lists share one element type, an element can move between them
 * unchanged. HomeRecommendWrapperBean reuses that type for its banner list and its single ad slot.
 * All fields are public, and their getters and setters pass references through without copying.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HomeRecommendResource {
    /**
     * Static field of the Robust library's ChangeQuickRedirect type, shared across instances and
     * kept apart from the list data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null when never set; the getter returns the stored list itself, so changes made
     * through it alter this object.
     */
    public List<ResourceListBean> bannerList;

    public List<ResourceListBean> resourceList;

    public List<TopicListBean> topicList;

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public List<ResourceListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<ResourceListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * One resource entry: int ids and numbers, several text fields, and an image link, none of
     * them validated or derived from another.
     */
    public static class ResourceListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * adResourceId, advertId and materialId are int and read 0 when never set, while dataId is
         * text and reads null, so an absent id looks different depending on its field.
         */
        public int adResourceId;
        public int advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        /**
         * linkType and ruleType are text rather than enums, so any value is stored as given, and
         * comparisons need equals rather than ==.
         */
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public int materialId;
        public String materialName;
        public String moduleCode;
        /**
         * place is an int here, unlike the String place of HomeRecommendBean.
         */
        public int place;
        public String putName;
        public String ruleType;
        /**
         * type is a bare int, and this class defines no named constants for its values.
         */
        public int type;

        public int getAdResourceId() {
            return adResourceId;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public int getMaterialId() {
            return materialId;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public int getPlace() {
            return place;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public String getPutName() {
            return putName;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
