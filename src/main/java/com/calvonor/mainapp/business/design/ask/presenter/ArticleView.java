package com.calvonor.mainapp.business.design.ask.presenter;

import java.util.List;

/**
 * Answers of an ArticlePresenter (a paged list). Screens written at different times use different
 * names for the same answer, so the presenter calls every name of an answer and each screen
 * overrides the names it uses:
 * <ul>
 * <li>start: onLoadStart, onRefreshStart</li>
 * <li>first page: showData, onRefreshData, showTypes, onLoadSuccess</li>
 * <li>next page: appendData, onLoadMoreData, onMoreData, onLoadMoreSuccess</li>
 * <li>pull-to-refresh page: refreshData, onRefreshSuccess, then onRefreshComplete</li>
 * <li>whether more pages follow: setHasLoadMore, setHasMore, setLoadingState; none: onNoMoreData</li>
 * <li>empty first page: onEmpty, showEmptyState</li>
 * <li>first page failed (either way): showErrorState</li>
 * <li>refused: onLoadError, onLoadFailed, onLoadFailure (first page);
 * onRefreshError, onRefreshFailure (refresh); onLoadMoreFailed, onLoadMoreError, onLoadMoreFailure
 * (next page)</li>
 * <li>server not reached: onNetworkError, onNetError (first page); onRefreshNetworkError,
 * onRefreshNetError (refresh); onLoadMoreNetworkError, onLoadMoreNetError (next page)</li>
 * <li>end of every request: onLoadComplete, hideLoading, onLoadFinished</li>
 * </ul>
 * onCachedData and onRetry are never called: the presenter keeps no cache and does not retry.
 */
public interface ArticleView<T> {

    default void onLoadStart() {
    }

    default void onRefreshStart() {
    }

    default void showData(List<T> list) {
    }

    default void onRefreshData(List<T> list) {
    }

    default void showTypes(List<T> list) {
    }

    default void onLoadSuccess(List<T> list) {
    }

    default void appendData(List<T> list) {
    }

    default void onLoadMoreData(List<T> list) {
    }

    default void onMoreData(List<T> list) {
    }

    default void onLoadMoreSuccess(List<T> list) {
    }

    default void refreshData(List<T> list) {
    }

    default void onRefreshSuccess(List<T> list) {
    }

    default void onRefreshComplete() {
    }

    default void setHasLoadMore(boolean hasLoadMore) {
    }

    default void setHasMore(boolean hasMore) {
    }

    default void setLoadingState(boolean hasMore) {
    }

    default void onNoMoreData() {
    }

    default void onEmpty() {
    }

    default void showEmptyState() {
    }

    default void onLoadError() {
    }

    default void onLoadFailed() {
    }

    default void showErrorState() {
    }

    default void onLoadFailure() {
    }

    default void onRefreshError() {
    }

    default void onRefreshFailure() {
    }

    default void onLoadMoreFailed() {
    }

    default void onLoadMoreError() {
    }

    default void onLoadMoreFailure() {
    }

    default void onNetworkError() {
    }

    default void onNetError() {
    }

    default void onRefreshNetworkError() {
    }

    default void onRefreshNetError() {
    }

    default void onLoadMoreNetworkError() {
    }

    default void onLoadMoreNetError() {
    }

    default void onLoadComplete() {
    }

    default void hideLoading() {
    }

    default void onLoadFinished() {
    }

    default void onCachedData(List<T> list) {
    }

    default void onRetry() {
    }
}
