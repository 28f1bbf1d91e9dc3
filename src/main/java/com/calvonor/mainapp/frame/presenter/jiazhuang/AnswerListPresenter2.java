/*
 * Pages through the question-and-answer list of one tags value through DataPagePresenter, which
 * takes the URL, params and page reading from the overrides below. requestBySort sets the order
 * and restarts from the first page through refresh.
 */
package com.calvonor.mainapp.frame.presenter.jiazhuang;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (10 rows) through the questions and answers of a style category, in an order (sort);
 * each page is a KnowledgeBean.DataMapBean.
 */
public class AnswerListPresenter2 extends DataPagePresenter {
    private final String tags;
    /**
     * Stays 0 until requestBySort sets it.
     */
    private int sort;

    public AnswerListPresenter2(Context context, String tags, DataCallback callback) {
        super(context, callback);
        this.tags = tags;
        // Overrides the base's pageSize after super so every page asks for 10 rows.
        pageSize = 10;
    }

    public void requestBySort(int sort) {
        this.sort = sort;
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.askingListUrl;
    }

    @Override
    protected void addParams() {
        put("tags", tags);
        // askingType is fixed at 1 for every request.
        put("askingType", 1);
        put("sort", sort);
    }

    @Override
    protected BaseBean read(Object data) {
        // Each page's data is read as one KnowledgeBean.DataMapBean.
        return ResponseReader.bean(data, KnowledgeBean.DataMapBean.class);
    }
}
