/*
 * Shows a FurnishingGoodsBean search result as its title over a detail line made of "¥" and its
 * sale price.
 */
package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.search.FurnishingGoodsBean;

import java.util.List;

/**
 * Search results: 商品.
 */
public class GoodsSearchAdapter extends SearchResultAdapter<FurnishingGoodsBean> {

    public GoodsSearchAdapter(Context context, List<FurnishingGoodsBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence title(FurnishingGoodsBean item) {
        return item.title;
    }

    @Override
    protected CharSequence detail(FurnishingGoodsBean item) {
        // With a sale_price of 1299 the detail line reads ¥1299.
        return "¥" + item.sale_price;
    }
}
