/*
 * A ListViewModel carrying one default SearchViewModel, created with the list and returned by its
 * getter.
 */
package com.mmall.jz.handler.framework.viewmodel;

/**
 * A list screen with a search box.
 */
public class ListWithSearchViewModel<ItemViewModel> extends ListViewModel<ItemViewModel> implements IWithSearchViewModel {
    public final SearchViewModel mSearchViewModel = SearchViewModel.createDefaultSearch();

    @Override
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
