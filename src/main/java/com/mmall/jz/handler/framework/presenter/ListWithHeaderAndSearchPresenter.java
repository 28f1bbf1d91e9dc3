package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderAndSearchViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 支持搜索和头部的列表页面
 */
public abstract class ListWithHeaderAndSearchPresenter<ItemViewModel extends XItemViewModel> extends AbsListPresenter<ListWithHeaderAndSearchViewModel<ItemViewModel>, ItemViewModel> {
}
