package com.ralbetra.publicdata.search.mvp.view;

import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;

import java.util.List;

/**
 * Screen that shows search results page by page: the first page, the further pages and the
 * grouped results of a search come through here.
 */
public interface SearchView extends LoadMoreView<SearchWrapperBean> {

    @Override
    void onFirstPageLoaded(List<SearchWrapperBean> wrapperBeans);

    @Override
    void onSearchResult(List<SearchWrapperBean> wrapperBeans);

    @Override
    void onComplete();

    void onError(String code, String message);
}
