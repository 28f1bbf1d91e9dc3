/*
 * Fetches one question's details as a single result rather than pages: loadDetails stores the id
 * and calls refresh(), url() appends that id, and read() turns the data into an
 * AskDetailsBean.DataMapBean.
 */
package com.calvonor.mainapp.frame.presenter.knowledge;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.AskDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * The details of a question (AskDetailsBean.DataMapBean).
 */
public class AskDetailsPresenter extends DataPagePresenter {
    private int questionId;

    public AskDetailsPresenter(Context context, DataCallback callback) {
        super(context, callback);
        pageSize = 10;
    }

    public void loadDetails(int questionId) {
        this.questionId = questionId;
        refresh();
    }

    @Override
    protected String url() {
        // The id is appended with no separator, e.g. 7 gives askingDetailUrl + "7".
        return HttpConstants.askingDetailUrl + questionId;
    }

    @Override
    protected boolean paged() {
        // false tells the base class the details come as one result, not as pages.
        return false;
    }

    @Override
    protected BaseBean read(Object data) {
        return ResponseReader.bean(data, AskDetailsBean.DataMapBean.class);
    }
}
