/*
 * Keeps the shop id and keyword of the latest call as fields, which addFilters reads when
 * ProductPagePresenter builds the request. refresh restarts at page 1, and loadMore asks for the
 * next page.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.ralbetra.publicdata.app.bean.ProductBean;

/**
 * Pages (20 rows) through the products of one shop, optionally matching a keyword.
 */
public class ShopProductPresenter extends ProductPagePresenter {
    private String shopId;
    private String keyword;

    public ShopProductPresenter(Context context, LoadMoreView<ProductBean> view) {
        super(context, view);
    }

    public void refresh(String shopId, String keyword) {
        this.shopId = shopId;
        this.keyword = keyword;
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore(String shopId, String keyword) {
        this.shopId = shopId;
        this.keyword = keyword;
        pageNo++;
        request(pageNo);
    }

    @Override
    void addFilters() {
        // A null or empty keyword is left out rather than sent as a blank filter.
        if (keyword != null && keyword.length() > 0) put("keyword", keyword);
        put("tags", "shop_id:" + shopId);
    }
}
