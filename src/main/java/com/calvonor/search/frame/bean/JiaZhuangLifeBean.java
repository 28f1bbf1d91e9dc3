/*
 * Holds one life article with public fields plus accessors whose names use underscores while the
 * fields use camel case, so setCover_img_url writes coverImgUrl. Since the fields are public,
 * callers can also skip the accessors, and both paths reach the same storage.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 装修生活Bean
 */
public class JiaZhuangLifeBean extends BaseBean {
    public String categoryTags;
    public String coverImgUrl;
    /**
     * createTime and updateTime are Strings; nothing here parses them into dates.
     */
    public String createTime;
    public int id;
    public String subTitle;
    public String tags;
    public String title;
    public String updateTime;
    /**
     * Neither viewCount nor viewCoun has an accessor, so both are reached only as public fields
     * and each reads 0 until assigned.
     */
    public int viewCount;
    public int viewCoun;


    public String getCategory_tags() {
        return categoryTags;
    }

    public String getCover_img_url() {
        return coverImgUrl;
    }

    public String getCreate_time() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getSub_title() {
        return subTitle;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return updateTime;
    }

    public void setCategory_tags(String categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setCover_img_url(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String updateTime) {
        this.updateTime = updateTime;
    }

}
