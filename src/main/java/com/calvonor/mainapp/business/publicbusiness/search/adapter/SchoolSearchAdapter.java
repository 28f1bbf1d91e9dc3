package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 学校, each row the result's title (or name).
 */
public class SchoolSearchAdapter extends SearchResultAdapter<Object> {

    public SchoolSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
