/*
 * Backs a header list of ItemSearchUserViewModel rows for picking users to mention. One final
 * default SearchViewModel holds the search keyword, and the keyword getter and setter read and
 * write it through that object, so they always agree.
 */
package com.calvonor.content.handler.vm.content;

import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;

/**
 * 选择被@的用户搜索Vm
 */
public class SelectUserListViewModel extends ListWithHeaderViewModel<ItemSearchUserViewModel> {

    public final SearchViewModel mSearchViewModel = SearchViewModel.createDefaultSearch();

    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    public String getKeyWord() {
        return mSearchViewModel.getKeyWord().get();
    }

    public void setKeyWord(String keyWord) {
        mSearchViewModel.setKeyWord(keyWord);
    }
}
