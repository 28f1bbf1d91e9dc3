package com.calvonor.mainapp.frame.presenter.list;

import java.util.List;

/**
 * Pages of a list: the first page, a further page, whether more follow, the end of a further
 * page, the end of each request and a failed further page.
 */
public interface ListDataCallback<T> {

    void onFirstPageLoaded(List<T> data);

    void onMoreDataLoaded(List<T> data);

    void onRequestEnd();

    void onHasMoreChanged(boolean more);

    void onLoadMoreFinished();

    void onLoadFailed();
}
