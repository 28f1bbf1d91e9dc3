/*
 * Case channel page data: a list of carousel banners, each an image URL and a link URL, and a list
 * of tag strings. There are getters only, and both lists stay null until filled.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修案例频道页：顶部轮播 banners 和灵感文章的标签 tags
 */
public class DecorationCaseBean extends BaseBean {

    private List<BannersBean> banners;
    private List<String> tags;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<String> getTags() {
        return tags;
    }

    /** 一张轮播图，点开 linkUrl */
    public static class BannersBean extends BaseBean {
        private String linkUrl;
        private String imgUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
