package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 小区(楼盘), each row the result's title (or name).
 */
public class CommunitySearchAdapter extends SearchResultAdapter<Object> {

    public CommunitySearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
