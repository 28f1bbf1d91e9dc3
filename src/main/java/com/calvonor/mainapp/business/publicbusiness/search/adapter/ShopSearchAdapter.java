/*
 * Shows a FurnishingShopBean search result with its shop_name as the title; the detail line stays
 * empty, because the base adapter returns "" for it.
 */
package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.search.FurnishingShopBean;

import java.util.List;

/**
 * Search results: 店铺.
 */
public class ShopSearchAdapter extends SearchResultAdapter<FurnishingShopBean> {

    public ShopSearchAdapter(Context context, List<FurnishingShopBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence title(FurnishingShopBean item) {
        return item.shop_name;
    }

}
