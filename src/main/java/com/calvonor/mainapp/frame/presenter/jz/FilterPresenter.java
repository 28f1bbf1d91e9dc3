/*
 * Loads the case list's filter choices through DataPagePresenter. paged returns false, and read
 * turns the answer into one JzCaseFilterBean.
 */
package com.calvonor.mainapp.frame.presenter.jz;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.home.JzCaseFilterBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * The filter choices of the case list: styles and house types (JzCaseFilterBean).
 */
public class FilterPresenter extends DataPagePresenter {

    public FilterPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    /**
     * Starts the request through the base's refresh, the only entry point this presenter offers.
     */
    public void loadData() {
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.caseFilterUrl;
    }

    /**
     * Returning false tells the base that this request is not paged.
     */
    @Override
    protected boolean paged() {
        return false;
    }

    @Override
    protected BaseBean read(Object data) {
        // The answer is read into a JzCaseFilterBean, which holds the style and house type
        // choices.
        return ResponseReader.bean(data, JzCaseFilterBean.class);
    }
}
