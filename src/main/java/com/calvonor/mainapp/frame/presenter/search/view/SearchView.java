package com.calvonor.mainapp.frame.presenter.search.view;

import com.ralbetra.publicdata.search.bean.SearchWrapperBean;

import java.util.List;

/**
 * A search answered with all its result groups at once, or refused / not reached.
 */
public interface SearchView {

    void onRefreshLoaded(List<SearchWrapperBean> data);

    void onRequestError(String code, String msg);
}
