package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 房源, each row the result's title (or name).
 */
public class HouseSourceSearchAdapter extends SearchResultAdapter<Object> {

    public HouseSourceSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
