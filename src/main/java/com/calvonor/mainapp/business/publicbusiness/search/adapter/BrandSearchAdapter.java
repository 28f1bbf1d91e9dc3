/*
 * Lists brand search results and takes each row's title from the item's brand_name through
 * SearchResultAdapter's title hook.
 */
package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.search.FurnishingBrandBean;

import java.util.List;

/**
 * Search results: 品牌.
 */
public class BrandSearchAdapter extends SearchResultAdapter<FurnishingBrandBean> {

    public BrandSearchAdapter(Context context, List<FurnishingBrandBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence title(FurnishingBrandBean item) {
        // The field is returned as is, so a null brand_name goes to the base adapter unchanged.
        return item.brand_name;
    }

}
