/*
 * A ListViewModel carrying one default HeaderViewModel, created with the list and returned by its
 * getter.
 */
package com.mmall.jz.handler.framework.viewmodel;

/**
 * A list screen with a title bar.
 */
public class ListWithHeaderViewModel<ItemViewModel> extends ListViewModel<ItemViewModel> implements IWithHeaderViewModel {
    public final HeaderViewModel mHeaderViewModel = HeaderViewModel.createDefaultHeader();

    @Override
    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
}
