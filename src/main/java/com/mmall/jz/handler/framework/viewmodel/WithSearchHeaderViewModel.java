/*
 * Gives view models one search header view model, made by
 * SearchHeaderViewModel.createDefaultHeader() when the instance is built and returned by
 * getSearchHeaderViewModel.
 */
package com.mmall.jz.handler.framework.viewmodel;

import com.meituan.robust.ChangeQuickRedirect;

public class WithSearchHeaderViewModel extends ViewModel implements IWithSearchHeaderViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchHeaderViewModel mHeaderViewModel = SearchHeaderViewModel
        .createDefaultHeader();

    @Override
    public SearchHeaderViewModel getSearchHeaderViewModel() {
        return mHeaderViewModel;
    }
}
