package com.calvonor.mainapp.frame.presenter.common;

import java.util.List;

/**
 * Pages of a list: the first page, a further page, whether more follow, the end of each request,
 * and failures (server refused: onRequestFailed, not reached: onRequestError).
 */
public interface ListDataCallback<T> {

    void onRefreshData(List<T> list);

    void onLoadMoreData(List<T> list);

    void onHasMore(boolean hasMore);

    void onRequestFinished();

    void onRequestFailed();

    void onRequestError();
}
