package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 方案, each row the result's title (or name).
 */
public class CmsAtlasSearchAdapter extends SearchResultAdapter<Object> {

    public CmsAtlasSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
