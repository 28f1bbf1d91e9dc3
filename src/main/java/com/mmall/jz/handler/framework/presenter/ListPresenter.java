/*
 * List presenter fixed to a plain ListViewModel of the given item type, and subclasses still
 * implement requestData.
 */
package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public abstract class ListPresenter<ItemViewModel extends XItemViewModel>
        extends AbsListPresenter<ListViewModel<ItemViewModel>, ItemViewModel> {
}
