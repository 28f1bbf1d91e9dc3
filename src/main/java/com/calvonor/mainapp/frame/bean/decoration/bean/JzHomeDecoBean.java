/*
 * Holds the decoration home page modules. Each module is typed only as Object or List<Object>, so
 * any cast to a concrete type happens in the code that reads it. There are getters only and no
 * setters. The nested pop-up type has the same fields as the one nested in HomeDesignBean, but the
 * two are separate types.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修首页各模块的数据。各模块内容原样交给列表的对应行（BeanWrapper.data），由各行自己解释。
 */
public class JzHomeDecoBean extends BaseBean {

    /** 顶部资源位 */
    private List<Object> resourceVos;
    /** 频道入口 */
    private Object channelEntrance;
    /** 资源位列表 */
    private List<Object> resourceVoList;
    /** 装修公司 */
    private List<Object> decorationShopListHxAppVoList;
    /** 视频 */
    private List<Object> videoList;
    /** 施工 */
    private Object constructionHxAppVo;

    public List<Object> getResourceVos() {
        return resourceVos;
    }

    /**
     * channelEntrance and constructionHxAppVo are single objects and the rest are lists; any of
     * them may be null when absent.
     */
    public Object getChannelEntrance() {
        return channelEntrance;
    }

    public List<Object> getResourceVoList() {
        return resourceVoList;
    }

    public List<Object> getDecorationShopListHxAppVoList() {
        return decorationShopListHxAppVoList;
    }

    public List<Object> getVideoList() {
        return videoList;
    }

    public Object getConstructionHxAppVo() {
        return constructionHxAppVo;
    }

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
         * For a 750 by 375 cover this is 2.0, so a view of width 600 gets height 600 / 2.0 = 300.
         * When absent it reads 0.0, and in Java 600 / 0.0 gives Infinity rather than throwing.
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
