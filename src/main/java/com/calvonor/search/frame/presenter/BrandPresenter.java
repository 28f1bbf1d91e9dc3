package com.calvonor.search.frame.presenter;

import android.content.Context;

import com.ralbetra.publicdata.search.bean.SearchWrapperBean;
import com.ralbetra.publicdata.search.mvp.view.SearchView;

import java.util.List;

/**
 * Brand search: the same search, answered with all result groups at once (onSearchResult), so
 * the screen shows the groups themselves.
 */
public class BrandPresenter extends SearchPresenter {

    public BrandPresenter(Context context, SearchView view) {
        super(context, view);
    }

    @Override
    protected void deliver(List<SearchWrapperBean> groups, boolean firstPage) {
        mvpView.onSearchResult(groups);
    }
}
