/*
 * Pages through encyclopedia content for a tag, 10 rows at a time: search stores the tag and calls
 * refresh(), addParams() sends it with type "encyclopedia", read() picks one group out of the
 * answer, and rows() counts that group's rows.
 */
package com.calvonor.mainapp.frame.presenter.knowledge;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.knowledge.JzSearchItemBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * Pages (10 rows) through the encyclopedia content under a tag; each page is the first group
 * (JzSearchItemBean.DataMapBean: rows and total count) of the answer.
 */
public class SearchDataLoader extends DataPagePresenter {
    private String tag;

    public SearchDataLoader(Context context, DataCallback callback) {
        super(context, callback);
        pageSize = 10;
    }

    public void search(String tag) {
        this.tag = tag;
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.tagHaveContentUrl;
    }

    @Override
    protected void addParams() {
        put("tag", tag);
        put("type", "encyclopedia");
    }

    @Override
    protected BaseBean read(Object data) {
        // The data is tried first as a list of groups, and only the first group is used; if that
        // list is empty, the data is read as a single group instead.
        List<JzSearchItemBean.DataMapBean> groups = ResponseReader.list(data, JzSearchItemBean.DataMapBean.class);
        if (!groups.isEmpty()) {
            return groups.get(0);
        }
        return ResponseReader.bean(data, JzSearchItemBean.DataMapBean.class);
    }

    @Override
    protected int rows(BaseBean bean) {
        JzSearchItemBean.DataMapBean group = (JzSearchItemBean.DataMapBean) bean;
        // A group without a data list counts as 0 rows rather than failing.
        return group.data != null ? group.data.size() : 0;
    }
}
