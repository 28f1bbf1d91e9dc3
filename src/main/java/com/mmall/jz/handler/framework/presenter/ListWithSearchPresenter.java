package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 带有搜索的列表页面
 */
public abstract class ListWithSearchPresenter<ItemViewModel extends XItemViewModel>
        extends AbsListPresenter<ListWithSearchViewModel<ItemViewModel>, ItemViewModel> {
}
