package com.calvonor.middlelib.frame.view;

import java.util.List;

/**
 * A paged list screen: the first page, a further page, the end of a refresh, whether more follow,
 * the end of a further page, and a failed first page.
 */
public interface ListDataView<T> {

    void onRefreshSuccess(List<T> list);

    void onLoadMoreSuccess(List<T> list);

    void onRefreshComplete();

    void setHasLoadMore(boolean hasLoadMore);

    void finishLoadMore();

    void showError();
}
