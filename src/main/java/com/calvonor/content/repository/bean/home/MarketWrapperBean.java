/*
 * Wraps one row of a list with an int type and slots for a recommended item, an ad, a banner list
 * and a titled city list; the ad and both lists are built from MaterialBean. Unlike the other
 * wrappers it implements Serializable, so it can go through Java serialization, while its static
 * field stays outside that state.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.repository.bean.MaterialBean;

import java.io.Serializable;
import java.util.List;

/**
 * 包装后用于列表填充的bean
 */
public class MarketWrapperBean implements Serializable {

    /**
     * Static, so Java serialization skips it; a restored object sees whatever value the class
     * holds at that moment.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type; // 类型
    public HomeRecommendBean mHomeRecommendBean;
    public MaterialBean advBean;
    public List<MaterialBean> banners;

    /**
     * cityInfoTitle and cityInfoLists are set independently, so a title may sit beside a null or
     * empty list.
     */
    public String cityInfoTitle;

    public List<MaterialBean> cityInfoLists;

    public MaterialBean getAdvBean() {
        return advBean;
    }

    public void setAdvBean(MaterialBean advBean) {
        this.advBean = advBean;
    }

    public List<MaterialBean> getBanners() {
        return banners;
    }

    public void setBanners(List<MaterialBean> banners) {
        this.banners = banners;
    }

    public String getCityInfoTitle() {
        return cityInfoTitle;
    }

    public void setCityInfoTitle(String cityInfoTitle) {
        this.cityInfoTitle = cityInfoTitle;
    }

    public List<MaterialBean> getCityInfoLists() {
        return cityInfoLists;
    }

    public void setCityInfoLists(List<MaterialBean> cityInfoLists) {
        this.cityInfoLists = cityInfoLists;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeRecommendBean getHomeRecommendBean() {
        return mHomeRecommendBean;
    }

    public void setHomeRecommendBean(HomeRecommendBean homeRecommendBean) {
        mHomeRecommendBean = homeRecommendBean;
    }
}
