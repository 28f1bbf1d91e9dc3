package com.calvonor.mainapp.frame.mvp.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.DataCallback;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (10 rows) through all questions and answers in an order (sort: hottest or newest); each
 * page is a KnowledgeBean.DataMapBean.
 */
public class AnswerListPresenter3 extends DataPagePresenter {
    private int sort;

    public AnswerListPresenter3(Context context, DataCallback callback) {
        super(context, new ViewCallbackAdapter(callback));
        pageSize = 10;
    }

    /**
     * Loads the first page in the given order; refresh and loadMore keep it.
     */
    public void loadWithSort(int sort) {
        this.sort = sort;
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.askingListUrl;
    }

    @Override
    protected void addParams() {
        put("askingType", 1);
        put("sort", sort);
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, KnowledgeBean.DataMapBean.class);
    }
}
