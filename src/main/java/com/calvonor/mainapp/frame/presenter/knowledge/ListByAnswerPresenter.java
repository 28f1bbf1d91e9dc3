/*
 * Pages through the questions one designer answered: load stores the designer id and calls
 * refresh(), url() puts the id in the address, and read() turns each page into a
 * KnowledgeBean.DataMapBean.
 */
package com.calvonor.mainapp.frame.presenter.knowledge;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (20 rows) through all the questions a designer answered; each page is a
 * KnowledgeBean.DataMapBean.
 */
public class ListByAnswerPresenter extends DataPagePresenter {
    /**
     * 0 until load is called; url() reads it on every request, so later pages keep the id of the
     * last load.
     */
    private int designerId;

    public ListByAnswerPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void load(int designerId) {
        this.designerId = designerId;
        refresh();
    }

    @Override
    protected String url() {
        // The id is appended with no separator, e.g. 15 gives designerAskingListUrl + "15".
        return HttpConstants.designerAskingListUrl + designerId;
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, KnowledgeBean.DataMapBean.class);
    }
}
