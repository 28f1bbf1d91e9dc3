/*
 * Holds the app configuration as a plain data object: top-level settings, a nested BaseInfo block,
 * a list of background resource entries, a ResourceVoBean of URLs, search words, transcode
 * templates and an optional skin ornament. Every field is public, and each getter or setter only
 * reads or writes its one field, so direct field access and the accessors see the same value.
 * Several settings appear twice, typed at top level and as Strings in BaseInfo, and no code here
 * keeps the two copies in step. Extending BaseBean gives the object its JSON toString and toJson.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.multimediacore.handler.bean.TransCodeTemplateBean;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Holds no logic beyond accessors; numeric fields start at 0 and object fields at null until
 * something assigns them.
 */
public class AppConfigBean extends BaseBean {
    /**
     * Holds a single BaseInfo object, not a map, and is null until assigned; its String copies of
     * limits such as maxDpi are independent of the typed fields below.
     */
    public BaseInfo baseInfoMap;

    /**
     * Null until assigned; the getter hands back this same list instance, so adding or removing
     * entries through it changes the bean's own list.
     */
    public List<LgBackgroudResourcesBean> lgBackgroudResources;
    /**
     * maxDpi, maxPhotoWidthAndHeightScale and maxPhotoWidthDpi are typed numbers here, while
     * BaseInfo holds the same names as Strings; for example a BaseInfo.maxDpi of "1080" must go
     * through Integer.parseInt to give 1080, which throws NumberFormatException on text that is
     * not a whole number.
     */
    public int maxDpi;
    public float maxPhotoWidthAndHeightScale;
    public int maxPhotoWidthDpi;
    public String openId;
    public int pictureClarity;
    public String publishTip;
    public ResourceVoBean resourceVo;
    public List<String> searchWords;
    /**
     * Reads 0 when never set, so a configured 0 cannot be told apart from a missing value.
     */
    public int showAdInterval;
    public int totalExp;
    /**
     * Elements are TransCodeTemplateBean from com.calvonor.multimediacore.handler.bean; the list
     * is null until assigned.
     */
    public List<TransCodeTemplateBean> transcodeTemplateConfigs;//视频转码配置
    public int videoQuality;
    public String yqLink;
    @Nullable
    public OrnamentItemBean skinOrnament;

    /**
     * Returns the stored reference, which may be null.
     */
    public BaseInfo getBaseInfoMap() {
        return baseInfoMap;
    }

    /**
     * Stores the argument as is, with no null check or copy; passing null clears it.
     */
    public void setBaseInfoMap(BaseInfo baseInfoMap) {
        this.baseInfoMap = baseInfoMap;
    }

    public List<LgBackgroudResourcesBean> getLgBackgroudResources() {
        return lgBackgroudResources;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes to that list show
     * through this bean.
     */
    public void setLgBackgroudResources(List<LgBackgroudResourcesBean> lgBackgroudResources) {
        this.lgBackgroudResources = lgBackgroudResources;
    }

    public int getMaxDpi() {
        return maxDpi;
    }

    public void setMaxDpi(int maxDpi) {
        this.maxDpi = maxDpi;
    }

    /**
     * Returns the float directly; the BaseInfo field of the same name is a String and would need
     * Float.parseFloat, so "1.5" becomes 1.5f.
     */
    public float getMaxPhotoWidthAndHeightScale() {
        return maxPhotoWidthAndHeightScale;
    }

    public void setMaxPhotoWidthAndHeightScale(float maxPhotoWidthAndHeightScale) {
        this.maxPhotoWidthAndHeightScale = maxPhotoWidthAndHeightScale;
    }

    public int getMaxPhotoWidthDpi() {
        return maxPhotoWidthDpi;
    }

    public void setMaxPhotoWidthDpi(int maxPhotoWidthDpi) {
        this.maxPhotoWidthDpi = maxPhotoWidthDpi;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getPictureClarity() {
        return pictureClarity;
    }

    public void setPictureClarity(int pictureClarity) {
        this.pictureClarity = pictureClarity;
    }

    public String getPublishTip() {
        return publishTip;
    }

    public void setPublishTip(String publishTip) {
        this.publishTip = publishTip;
    }

    public ResourceVoBean getResourceVo() {
        return resourceVo;
    }

    public void setResourceVo(ResourceVoBean resourceVo) {
        this.resourceVo = resourceVo;
    }

    public List<String> getSearchWords() {
        return searchWords;
    }

    /**
     * Like the other list setters, this keeps the reference rather than copying the list.
     */
    public void setSearchWords(List<String> searchWords) {
        this.searchWords = searchWords;
    }

    public int getShowAdInterval() {
        return showAdInterval;
    }

    /**
     * Takes an int, while BaseInfo.setShowAdInterval takes a String; the two fields are
     * independent, and setting one leaves the other unchanged.
     */
    public void setShowAdInterval(int showAdInterval) {
        this.showAdInterval = showAdInterval;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    public List<TransCodeTemplateBean> getTranscodeTemplateConfigs() {
        return transcodeTemplateConfigs;
    }

    public void setTranscodeTemplateConfigs(List<TransCodeTemplateBean> transcodeTemplateConfigs) {
        this.transcodeTemplateConfigs = transcodeTemplateConfigs;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public String getYqLink() {
        return yqLink;
    }

    public void setYqLink(String yqLink) {
        this.yqLink = yqLink;
    }

    @Nullable
    public OrnamentItemBean getSkinOrnament() {
        return skinOrnament;
    }

    /**
     * Accepts null, which getSkinOrnament then returns to mark the ornament as absent.
     */
    public void setSkinOrnament(@Nullable OrnamentItemBean skinOrnament) {
        this.skinOrnament = skinOrnament;
    }

    /**
     * Groups three URL strings; as a static nested class it can be created without an
     * AppConfigBean, and since it does not extend BaseBean its toString is Object's default.
     */
    public static class ResourceVoBean {
        public String gifListUrl;
        public String musicDownloadUrl;
        public String musicListUrl;

        public String getGifListUrl() {
            return gifListUrl;
        }

        public void setGifListUrl(String gifListUrl) {
            this.gifListUrl = gifListUrl;
        }

        public String getMusicDownloadUrl() {
            return musicDownloadUrl;
        }

        public void setMusicDownloadUrl(String musicDownloadUrl) {
            this.musicDownloadUrl = musicDownloadUrl;
        }

        public String getMusicListUrl() {
            return musicListUrl;
        }

        public void setMusicListUrl(String musicListUrl) {
            this.musicListUrl = musicListUrl;
        }
    }

    /**
     * One background resource entry with no BaseBean parent; its int fields adResourceId,
     * advertId, place and type read 0 when never set.
     */
    public static class LgBackgroudResourcesBean {
        /**
         * 资源ID
         */
        public int adResourceId;
        /**
         * 广告ID
         */
        public int advertId;
        /**
         * 首页背景没有图片返回背景色
         */
        public String backRgb;
        /**
         * dataId and materialDesc are plain Strings that this class stores as given, with no
         * checks.
         */
        public String dataId;
        /**
         * 图片URL
         */
        public String imgUrl;
        /**
         * 内部连接类型
         */
        public String linkType;
        /**
         * 跳转URL
         */
        public String linkUrl;
        public String materialDesc;
        /**
         * 组合模块编号
         */
        public String moduleCode;
        /**
         * 投放位置
         */
        public int place;
        /**
         * 投放名称  对外
         */
        public String putName;
        /**
         * 资源类型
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds settings as received, mostly as Strings even where the value looks numeric; callers
     * converting maxDpi, pictureClarity, videoQuality, showAdInterval or similar fields must
     * handle null and text that does not parse.
     */
    public static class BaseInfo {
        public String dxBooking;
        public String publishTip;
        public String openId;
        public String maxDpi;
        public String maxPhotoWidthAndHeightScale;
        public String maxPhotoWidthDpi;
        /**
         * The four length limits are ints that default to 0 when unset, unlike the String-typed
         * limits above them.
         */
        public int maxPhotoTitleLength;
        public int maxPhotoDescLength;
        public int maxVideoTitleLength;
        public int maxVideoDescLength;
        public String pictureClarity;
        public String videoQuality;
        public String yqLink;
        public String showAdInterval;
        /**
         * appointStatus and videoGoodsCount are plain ints with no range checks; any value is
         * stored as given.
         */
        public int appointStatus;
        public int videoGoodsCount;
        public int collectTitleCount; // 图片笔记标题的最大输入字数
        public int collectDescCount;  // 图片笔记描述的最大输入字数
        /**
         * Kept as a String like maxDpi, unlike the int counters just above it.
         */
        public String maxLocalPhotoDpi; // 本地图片可以输入的最大dpi

        public String getDxBooking() {
            return dxBooking;
        }

        public void setDxBooking(String dxBooking) {
            this.dxBooking = dxBooking;
        }

        public String getPublishTip() {
            return publishTip;
        }

        public void setPublishTip(String publishTip) {
            this.publishTip = publishTip;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getMaxDpi() {
            return maxDpi;
        }

        public void setMaxDpi(String maxDpi) {
            this.maxDpi = maxDpi;
        }

        public String getMaxPhotoWidthAndHeightScale() {
            return maxPhotoWidthAndHeightScale;
        }

        public void setMaxPhotoWidthAndHeightScale(String maxPhotoWidthAndHeightScale) {
            this.maxPhotoWidthAndHeightScale = maxPhotoWidthAndHeightScale;
        }

        public String getMaxPhotoWidthDpi() {
            return maxPhotoWidthDpi;
        }

        public void setMaxPhotoWidthDpi(String maxPhotoWidthDpi) {
            this.maxPhotoWidthDpi = maxPhotoWidthDpi;
        }

        public int getMaxPhotoTitleLength() {
            return maxPhotoTitleLength;
        }

        public void setMaxPhotoTitleLength(int maxPhotoTitleLength) {
            this.maxPhotoTitleLength = maxPhotoTitleLength;
        }

        public int getMaxPhotoDescLength() {
            return maxPhotoDescLength;
        }

        public void setMaxPhotoDescLength(int maxPhotoDescLength) {
            this.maxPhotoDescLength = maxPhotoDescLength;
        }

        public int getMaxVideoTitleLength() {
            return maxVideoTitleLength;
        }

        public void setMaxVideoTitleLength(int maxVideoTitleLength) {
            this.maxVideoTitleLength = maxVideoTitleLength;
        }

        public int getMaxVideoDescLength() {
            return maxVideoDescLength;
        }

        public void setMaxVideoDescLength(int maxVideoDescLength) {
            this.maxVideoDescLength = maxVideoDescLength;
        }

        public String getPictureClarity() {
            return pictureClarity;
        }

        public void setPictureClarity(String pictureClarity) {
            this.pictureClarity = pictureClarity;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }

        public String getYqLink() {
            return yqLink;
        }

        public void setYqLink(String yqLink) {
            this.yqLink = yqLink;
        }

        public String getShowAdInterval() {
            return showAdInterval;
        }

        public void setShowAdInterval(String showAdInterval) {
            this.showAdInterval = showAdInterval;
        }

        public int getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(int appointStatus) {
            this.appointStatus = appointStatus;
        }

        public int getVideoGoodsCount() {
            return videoGoodsCount;
        }

        public void setVideoGoodsCount(int videoGoodsCount) {
            this.videoGoodsCount = videoGoodsCount;
        }

        public int getCollectTitleCount() {
            return collectTitleCount;
        }

        public void setCollectTitleCount(int collectTitleCount) {
            this.collectTitleCount = collectTitleCount;
        }

        public int getCollectDescCount() {
            return collectDescCount;
        }

        public void setCollectDescCount(int collectDescCount) {
            this.collectDescCount = collectDescCount;
        }

        public String getMaxLocalPhotoDpi() {
            return maxLocalPhotoDpi;
        }

        public void setMaxLocalPhotoDpi(String maxLocalPhotoDpi) {
            this.maxLocalPhotoDpi = maxLocalPhotoDpi;
        }
    }
}
