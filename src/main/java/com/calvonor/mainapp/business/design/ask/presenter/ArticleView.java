package com.calvonor.mainapp.business.design.ask.presenter;

import java.util.List;

/**
 * Answers of an ArticlePresenter (a paged list); each screen overrides the answers it uses:
 * <ul>
 * <li>start: onLoadStart</li>
 * <li>first page: showData; next page: appendData; pull-to-refresh page: refreshData, then
 * onRefreshComplete</li>
 * <li>whether more pages follow: setHasLoadMore; none: onNoMoreData</li>
 * <li>empty first page: onEmpty</li>
 * <li>first page failed (either way): showErrorState</li>
 * <li>refused: onLoadError (first page), onRefreshError (refresh), onLoadMoreFailed (next page)</li>
 * <li>server not reached: onNetworkError (first page), onRefreshNetworkError (refresh),
 * onLoadMoreNetworkError (next page)</li>
 * <li>end of every request: onLoadComplete</li>
 * </ul>
 * onCachedData and onRetry are never called: the presenter keeps no cache and does not retry.
 */
public interface ArticleView<T> {

    default void onLoadStart() {
    }

    default void showData(List<T> list) {
    }

    default void appendData(List<T> list) {
    }

    default void refreshData(List<T> list) {
    }

    default void onRefreshComplete() {
    }

    default void setHasLoadMore(boolean hasLoadMore) {
    }

    default void onNoMoreData() {
    }

    default void onEmpty() {
    }

    default void showErrorState() {
    }

    default void onLoadError() {
    }

    default void onRefreshError() {
    }

    default void onLoadMoreFailed() {
    }

    default void onNetworkError() {
    }

    default void onRefreshNetworkError() {
    }

    default void onLoadMoreNetworkError() {
    }

    default void onLoadComplete() {
    }

    default void onCachedData(List<T> list) {
    }

    default void onRetry() {
    }
}
