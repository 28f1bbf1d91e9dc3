/*
 * Gives view models one search view model, made by SearchViewModel.createDefaultSearch() at
 * construction; the field is final, so getSearchViewModel returns that same object each time.
 */
package com.mmall.jz.handler.framework.viewmodel;

import com.meituan.robust.ChangeQuickRedirect;

public class WithSearchViewModel extends ViewModel implements IWithSearchViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchViewModel mSearchViewModel = SearchViewModel
        .createDefaultSearch();

    @Override
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
