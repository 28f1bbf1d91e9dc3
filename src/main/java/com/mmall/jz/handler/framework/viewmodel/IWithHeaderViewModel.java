/*
 * Marks a view model that carries a title bar's HeaderViewModel.
 */
package com.mmall.jz.handler.framework.viewmodel;

public interface IWithHeaderViewModel extends IViewModel {
    HeaderViewModel getHeaderViewModel();
}
