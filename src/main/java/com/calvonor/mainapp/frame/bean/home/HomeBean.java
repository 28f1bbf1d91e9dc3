/*
 * Groups the home page sections into lists: top carousel banners, brand slots, two article lists
 * and brand collections; each list stays null until set.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 首页数据类
 */
public class HomeBean extends BaseBean {
    public List<HomeBannerBean> ad_first; //顶部轮播
    public List<HomeBrandAdvBean> ad_brandList; //品牌位列表
    public List<HomeFurnishingArticleBean> atlas_homeDecoration; //家居灵感文章
    public List<HomeSpacingArticleBean> atlas_household; //家居间隔
    public List<HomeBrandCollectionBean> collection_brand; //品牌集合
}
