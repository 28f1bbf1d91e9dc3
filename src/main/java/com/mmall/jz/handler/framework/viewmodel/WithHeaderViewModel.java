/*
 * Gives view models a header view model, built once per instance by
 * HeaderViewModel.createDefaultHeader() and returned by getHeaderViewModel.
 */
package com.mmall.jz.handler.framework.viewmodel;

import com.meituan.robust.ChangeQuickRedirect;

public class WithHeaderViewModel extends ViewModel implements IWithHeaderViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final HeaderViewModel mHeaderViewModel = HeaderViewModel
        .createDefaultHeader();

    @Override
    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
}
