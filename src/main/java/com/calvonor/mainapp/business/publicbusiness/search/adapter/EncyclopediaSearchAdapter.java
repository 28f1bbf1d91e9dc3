package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 百科, each row the result's title (or name).
 */
public class EncyclopediaSearchAdapter extends SearchResultAdapter<Object> {

    public EncyclopediaSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
