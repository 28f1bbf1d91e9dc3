package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 家居顾问, each row the result's title (or name).
 */
public class HomeServiceSearchAdapter extends SearchResultAdapter<Object> {

    public HomeServiceSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
