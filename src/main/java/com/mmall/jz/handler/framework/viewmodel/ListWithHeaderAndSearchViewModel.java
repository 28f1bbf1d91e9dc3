/*
 * A ListViewModel that also carries a default header and a default search box model. Both are
 * created once per list and are final, so the getters always hand bindings the same objects.
 */
package com.mmall.jz.handler.framework.viewmodel;

/**
 * A list screen with a title bar and a search box.
 */
public class ListWithHeaderAndSearchViewModel<ItemViewModel> extends ListViewModel<ItemViewModel>
        implements IWithHeaderViewModel, IWithSearchViewModel {
    public final HeaderViewModel mHeaderViewModel = HeaderViewModel.createDefaultHeader();
    public final SearchViewModel mSearchViewModel = SearchViewModel.createDefaultSearch();

    @Override
    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
