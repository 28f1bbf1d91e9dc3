package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 图文, each row the result's title (or name).
 */
public class CmsArticleCustomSearchAdapter extends SearchResultAdapter<Object> {

    public CmsArticleCustomSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
