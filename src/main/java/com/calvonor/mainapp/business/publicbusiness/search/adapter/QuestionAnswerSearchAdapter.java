package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;

import java.util.List;

/**
 * Search results: 问答, each row the result's title (or name).
 */
public class QuestionAnswerSearchAdapter extends SearchResultAdapter<Object> {

    public QuestionAnswerSearchAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
