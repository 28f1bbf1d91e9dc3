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
public abstract class ListWithHeaderPresenter<ItemViewModel extends XItemViewModel>
        extends ListWithHeaderBasePresenter<ListWithHeaderViewModel<ItemViewModel>, ItemViewModel> {
}
