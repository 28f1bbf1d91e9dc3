/*
 * Gives DataPagePresenter the URL, the label param and the page parsing for the cases of one style
 * label. Refreshing and paging come from the superclass. Each page is read into the dataMap of a
 * new JzCateCategoryListBean, and its row count is the size of records.
 */
package com.calvonor.mainapp.frame.presenter.cases;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.soul.JzCateCategoryListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Pages (20 rows) through the decoration cases of a style label; each page is a
 * JzCateCategoryListBean.
 */
public class CaseCategoryPresenter extends DataPagePresenter {
    /**
     * Sent unchanged as the label param of every page request.
     */
    private final String label;

    public CaseCategoryPresenter(Context context, String label, DataCallback callback) {
        super(context, callback);
        this.label = label;
    }

    public void requestData() {
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.caseListByLabelUrl;
    }

    @Override
    protected void addParams() {
        put("label", label);
    }

    @Override
    protected BaseBean read(Object data) {
        // When the reader yields no DataMapBean, null is returned instead of an empty bean.
        JzCateCategoryListBean.DataMapBean page = ResponseReader.bean(data, JzCateCategoryListBean.DataMapBean.class);
        if (page == null) return null;
        JzCateCategoryListBean bean = new JzCateCategoryListBean();
        bean.dataMap = page;
        return bean;
    }

    @Override
    protected int rows(BaseBean bean) {
        // This assumes a bean built by read, whose dataMap is never null. A page without records
        // counts as 0 rows.
        JzCateCategoryListBean.DataMapBean page = ((JzCateCategoryListBean) bean).dataMap;
        return page.records != null ? page.records.size() : 0;
    }
}
