package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 学区指南, each row the result's title (or name).
 */
public class SchoolGuideSearchAdapter extends SearchResultAdapter<Object> {

    public SchoolGuideSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
