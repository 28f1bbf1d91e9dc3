package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 带有Header的列表
 * <p>
 * 加载数据
 * Presenter-->ListViewModel 设置item
 * DM--->itemViewModel
 * <p>
 * 需要实现requestData
 */
public abstract class ListWithHeaderBasePresenter<ListHeaderViewModel extends ListWithHeaderViewModel<ItemViewModel>, ItemViewModel extends XItemViewModel> extends AbsListPresenter<ListHeaderViewModel, ItemViewModel> {
}
