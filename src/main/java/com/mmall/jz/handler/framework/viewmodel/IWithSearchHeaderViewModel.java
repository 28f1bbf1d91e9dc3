/*
 * Marks a view model that carries a search-style header model.
 */
package com.mmall.jz.handler.framework.viewmodel;

public interface IWithSearchHeaderViewModel extends IViewModel {
    SearchHeaderViewModel getSearchHeaderViewModel();
}
