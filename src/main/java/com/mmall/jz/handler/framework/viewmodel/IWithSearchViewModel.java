/*
 * Marks a view model that carries a search box model.
 */
package com.mmall.jz.handler.framework.viewmodel;

public interface IWithSearchViewModel extends IViewModel {
    SearchViewModel getSearchViewModel();
}
