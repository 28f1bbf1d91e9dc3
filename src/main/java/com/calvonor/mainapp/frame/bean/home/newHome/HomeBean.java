/*
 * Gathers the data one home-tab request returns: lists of CMS records for several slots, designer,
 * forum, icon and marketing lists, pop-up adverts, a background colour, and a first-screen flag
 * with its flow object. The two annotated lists bind to different JSON keys when Jackson maps this
 * class. Every list field starts null, so readers must check before iterating. isDesignService
 * looks at two of the CMS lists to decide whether this data set uses the design-service layout,
 * and the nested ActivityBannerHxAppVoBean types the pop-up advert entries.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 描述：首页Tab相同的接口数据
 *          不同Tab会有不同的数据显示
 */
public class HomeBean extends BaseBean {
    /**
     * Robust hot-patch hook shared by all instances; isDesignService passes it to PatchProxy
     * before running its own checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 0; nothing in this class derives it from the lists, so callers must set it.
     */
    public int itemType; // 样式类型
    /**
     * Jackson reads and writes this list under the annotated key instead of the field name, so
     * renaming the field leaves the JSON binding alone but editing the annotation changes it.
     */
    @JsonProperty("app_index_4pggw1")
    public List<HomeCmsBean> app_index_3p1;

    /**
     * Same renaming as the field above, with its own annotated key.
     */
    @JsonProperty("app_index_4pggw2")
    public List<HomeCmsBean> app_index_3p2;
    public List<HomeCmsBean> app_index_banner;
    public List<HomeCmsBean> app_index_xzbt;
    public List<HomeCmsBean> app_index_xzfw123;
    public List<HomeDesignBean> designerList;
    public List<HomeForumBean> forumList;

    public List<HomeIconBean> iconList;
    public String bgColor;  //列表背景颜色

    public List<HomeMarketBean> marketList;
    public List<ActivityBannerHxAppVoBean> popAdv;

    public boolean isFirstFlow;  //首页首屏信息流数据
    /**
     * Reached through getHomeFlowBean and setHomeFlowBean, whose names drop the m prefix.
     */
    public HomeFlowBean mHomeFlowBean;


    public List<HomeCmsBean> getApp_index_3p1() {
        return app_index_3p1;
    }

    public List<HomeCmsBean> getApp_index_3p2() {
        return app_index_3p2;
    }

    public List<HomeCmsBean> getApp_index_banner() {
        return app_index_banner;
    }

    public List<HomeCmsBean> getApp_index_xzbt() {
        return app_index_xzbt;
    }

    public List<HomeCmsBean> getApp_index_xzfw123() {
        return app_index_xzfw123;
    }

    public String getBgColor() {
        return bgColor;
    }

    public List<HomeDesignBean> getDesignerList() {
        return designerList;
    }

    public List<HomeForumBean> getForumList() {
        return forumList;
    }

    public HomeFlowBean getHomeFlowBean() {
        return mHomeFlowBean;
    }

    public List<HomeIconBean> getIconList() {
        return iconList;
    }

    public int getItemType() {
        return itemType;
    }

    public List<HomeMarketBean> getMarketList() {
        return marketList;
    }

    public List<ActivityBannerHxAppVoBean> getPopAdv() {
        return popAdv;
    }

    /**
     * 实体类方法:当前套数据是否是家装设计样式
     */
    public boolean isDesignService() {
        // If a Robust patch in changeQuickRedirect reports support for this call, its boxed result
        // is returned and the checks below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13795, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both slot lists must be non-null and non-empty. Example: xzbt holding one record while
        // xzfw123 is null returns false at the second check; one record in each returns true.
        if (app_index_xzbt == null || app_index_xzbt.isEmpty()) {
            return false;
        }
        if (app_index_xzfw123 == null || app_index_xzfw123.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Boolean is-getter paired with setFirstFlow, so JavaBeans introspection sees a property named
     * firstFlow.
     */
    public boolean isFirstFlow() {
        return isFirstFlow;
    }

    public void setApp_index_3p1(List<HomeCmsBean> app_index_3p1) {
        this.app_index_3p1 = app_index_3p1;
    }

    public void setApp_index_3p2(List<HomeCmsBean> app_index_3p2) {
        this.app_index_3p2 = app_index_3p2;
    }

    public void setApp_index_banner(List<HomeCmsBean> app_index_banner) {
        this.app_index_banner = app_index_banner;
    }

    public void setApp_index_xzbt(List<HomeCmsBean> app_index_xzbt) {
        this.app_index_xzbt = app_index_xzbt;
    }

    public void setApp_index_xzfw123(List<HomeCmsBean> app_index_xzfw123) {
        this.app_index_xzfw123 = app_index_xzfw123;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDesignerList(List<HomeDesignBean> designerList) {
        this.designerList = designerList;
    }
    public void setFirstFlow(boolean firstFlow) {
        isFirstFlow = firstFlow;
    }

    public void setForumList(List<HomeForumBean> forumList) {
        this.forumList = forumList;
    }
    public void setHomeFlowBean(HomeFlowBean homeFlowBean) {
        mHomeFlowBean = homeFlowBean;
    }

    public void setIconList(List<HomeIconBean> iconList) {
        this.iconList = iconList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public void setMarketList(List<HomeMarketBean> marketList) {
        this.marketList = marketList;
    }

    public void setPopAdv(List<ActivityBannerHxAppVoBean> popAdv) {
        this.popAdv = popAdv;
    }

    /**
     * Pop-up advert entry with the same fields as HomeBeanNew.PopAdvBean, but a separate type that
     * extends BaseBean, so a list of one cannot be assigned to a field typed with the other.
     */
    public static class ActivityBannerHxAppVoBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String cover;
        public int id;
        public String linkUrl;
        /**
         * Held as an int, so it has no fractional part; 0 until set.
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
}
