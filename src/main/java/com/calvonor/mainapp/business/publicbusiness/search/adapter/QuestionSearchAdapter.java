package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 问题, each row the result's title (or name).
 */
public class QuestionSearchAdapter extends SearchResultAdapter<Object> {

    public QuestionSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
