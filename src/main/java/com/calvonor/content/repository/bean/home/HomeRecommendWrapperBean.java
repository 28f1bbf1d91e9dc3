/*
 * Wraps one row of a list: an int type beside slots for a recommended item, a banner list, a
 * single ad entry and a topic list. The ad and banner slots reuse
 * HomeRecommendResource.ResourceListBean, and the topic slot reuses TopicListBean. Wrapper rows
 * can therefore hold the very objects that a HomeRecommendResource carries.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 包装后用于列表填充的bean
 */
public class HomeRecommendWrapperBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    public int type; // 类型  0 推荐条目  1 广告
    /**
     * Nothing ties type to a filled slot; a row marked as an ad can still carry a null advBean, so
     * readers must null-check the slot they use.
     */
    public HomeRecommendBean mHomeRecommendBean;
    public List<HomeRecommendResource.ResourceListBean> bannerList;
    public HomeRecommendResource.ResourceListBean advBean;

    public List<TopicListBean> topicList;

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public HomeRecommendResource.ResourceListBean getAdvBean() {
        return advBean;
    }

    public void setAdvBean(HomeRecommendResource.ResourceListBean advBean) {
        this.advBean = advBean;
    }

    public List<HomeRecommendResource.ResourceListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeRecommendResource.ResourceListBean> bannerList) {
        this.bannerList = bannerList;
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
