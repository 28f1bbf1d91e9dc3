package com.calvonor.mainapp.frame.presenter.message.system.view;

/**
 * Pages of the messages of one category (MessageListBean): the first page, a further page,
 * whether more follow, the failure, and the end of each request.
 */
public interface MessageListView {

    void onListResult(Object listResult);

    void onLoadMoreResult(Object loadMoreResult);

    void setHasMore(boolean hasMore);

    void onLoadError(String errorCode, String msg);

    void onLoadComplete();
}
