/*
 * Groups the results of one furnishing search into six lists, one per kind: goods, consultants,
 * videos, articles, brands and shops.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.List;

/**
 * 生活家居搜索bean
 */

public class FurnishingSearchBean extends BaseBean {

    public List<FurnishingGoodsBean> goods;
    /**
     * The consultant list holds FurnishingGuideBean entries.
     */
    public List<FurnishingGuideBean> furnishingConsult;
    public List<FurnishingVideoBean> video;
    public List<FurnishingArticleBean> article;
    public List<FurnishingBrandBean> brand;
    public List<FurnishingShopBean> shop;
}
