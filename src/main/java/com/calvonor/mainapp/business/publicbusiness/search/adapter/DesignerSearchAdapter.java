package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 设计师, each row the result's title (or name).
 */
public class DesignerSearchAdapter extends SearchResultAdapter<Object> {

    public DesignerSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
