package com.calvonor.mainapp.frame.presenter.decoration.view;

import java.util.List;

/**
 * The decoration company list: the first page (or none), a further page, whether more follow,
 * failures of the first or a further page, and the end of each request.
 */
public interface CompanyListView<T> {

    void setData(List<T> list);

    void addData(List<T> list);

    void onLoadFailed(String message);

    void onEmpty();

    void onLoadSuccess(boolean hasLoadMore);

    void onLoadMoreFailed(String message);

    void onLoadFinished();
}
