package com.mmall.jz.handler.framework.viewmodel;

/**
 * A view model that is a paged list of item view models.
 */
public interface IListViewModel<ItemViewModel> extends IViewModel {
    boolean isRefresh();

    /**
     * true while the next page replaces the list (pull to refresh), false while it is appended.
     */
    void setRefresh(boolean refresh);

    /**
     * Number of the page to fetch next, starting at 1.
     */
    int getPageNO();

    int getPageSize();
}
