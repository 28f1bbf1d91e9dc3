package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 视频, each row the result's title (or name).
 */
public class VideoSearchAdapter extends SearchResultAdapter<Object> {

    public VideoSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
