/*
 * Callbacks a list screen receives for first load, paging, refresh completion and load failures.
 */
package com.calvonor.library.frame.view;

import java.util.List;

public interface IListMvpView<T> {

    void setData(List<T> list);

    void addData(List<T> list);

    void loadMoreComplete(boolean loadRefresh);

    void refreshComplete();

    void loadError();

    void loadMoreError();

}
