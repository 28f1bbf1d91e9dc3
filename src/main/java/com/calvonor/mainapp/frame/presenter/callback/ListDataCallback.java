package com.calvonor.mainapp.frame.presenter.callback;

import java.util.List;

/**
 * Pages of the designer list: the first page, a further page, the end of each request, whether
 * more follow, the end of a further page, and a failed request.
 */
public interface ListDataCallback<T> {

    void onDesignersLoaded(List<T> data);

    void onMoreDesignersLoaded(List<T> data);

    void onRequestFinished();

    void setLoadMoreEnabled(boolean enable);

    void onLoadMoreFinished();

    void onRequestFailed();
}
