package com.calvonor.mainapp.frame.presenter.search;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.list.ListDataCallback;
import com.calvonor.mainapp.frame.presenter.search.view.SearchView;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;

import java.util.List;

/**
 * The goods-and-brands search: its first page is shown whole, every result group at once
 * (onRefreshLoaded); further pages as in SearchPresenter.
 */
public class GoodsBrandPresenter extends SearchPresenter {

    public <V extends SearchView & ListDataCallback<SearchWrapperBean>> GoodsBrandPresenter(Context context, V view) {
        super(context, view);
    }

    @Override
    protected void deliver(List<SearchWrapperBean> groups, boolean firstPage) {
        if (firstPage) {
            mvpView.onRefreshLoaded(groups);
        } else {
            super.deliver(groups, firstPage);
        }
    }
}
