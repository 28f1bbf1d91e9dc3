/*
 * Holds one home-decoration news item. Its fields are public, and most of them also have accessors
 * whose names are snake_case, such as getCover_img_url and setSub_title. tags, id and title keep
 * plain accessor names, and viewCoun and viewCount have no accessors at all.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 家装家装资讯实体类
 */

public class JiaZhuangLifeBean extends BaseBean {

    public String tags;
    public String categoryTags;
    public String coverImgUrl;
    public String createTime;
    public int id;
    public String subTitle;
    public String title;
    public String updateTime;
    public int viewCoun;
    public int viewCount;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Writes the camelCase field categoryTags under a snake_case name. Tools that derive property
     * names from accessors therefore see a property called category_tags, not categoryTags, and a
     * rename on either side breaks that mapping.
     */
    public void setCategory_tags(String categoryTags) {
        this.categoryTags = categoryTags;
    }

    public String getCategory_tags() {
        return categoryTags;
    }

    /**
     * The pairs from here down follow the same pattern: a snake_case accessor name over a
     * camelCase field. An exception is id and title, whose accessors match the field names.
     */
    public void setCover_img_url(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCover_img_url() {
        return coverImgUrl;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public String getCreate_time() {
        return createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSub_title() {
        return subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUpdate_time(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdate_time() {
        return updateTime;
    }

}
