package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 品牌/商品, each row the result's title (or name).
 */
public class GoodsBrandSearchAdapter extends SearchResultAdapter<Object> {

    public GoodsBrandSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
