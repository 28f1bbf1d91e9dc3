/*
 * Design home page data; its only content here is the nested pop-up type. That type carries an id,
 * cover, aspect ratio, title and link, and matches JzHomeDecoBean's nested type field for field.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 设计首页的数据
 */
public class HomeDesignBean extends BaseBean {

    /** 首页活动弹窗 */
    public static class ActivityBannerHxAppVoBean extends BaseBean {
        private int id;
        private String cover;
        /** 图片宽高比（宽/高） */
        private double ratio;
        private String title;
        private String linkUrl;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        /**
         * A double that reads 0.0 when absent; a height computed as width / ratio then comes out
         * as Infinity.
         */
        public double getRatio() {
            return ratio;
        }

        public String getTitle() {
            return title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
