package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 生活方式, each row the result's title (or name).
 */
public class LifestyleSearchAdapter extends SearchResultAdapter<Object> {

    public LifestyleSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
