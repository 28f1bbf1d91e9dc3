/*
 * Paged-list callbacks under many alternative names, each one a default no-op. A screen overrides
 * only the names its own loader calls, and every other call is silently ignored. They fall into
 * three groups: delivering a list of items, reporting whether another page exists, and signalling
 * that a request finished, failed, or found nothing. The names are independent: calling one never
 * forwards to another, so overriding showData does not receive calls made to appendData. Whether a
 * given name means the first page or a later page is decided by the caller.
 */
package com.calvonor.middlelib.frame.view;

import java.util.List;

/**
 * 分页列表页面的回调。各页面的加载器（presenter / loader）只调用其中自己用到的几个，
 * 所以全部给出空的默认实现，页面只覆写自己关心的。
 *
 * @param <T> 列表元素类型
 */
public interface LoadMoreView<T> {

    // ---- 数据 ----
    default void onLoadMoreSuccess(List<T> list) {
    }

    /**
     * A screen that does not override the name its loader uses receives no data and gets no error.
     */
    default void onRefreshSuccess(List<T> list) {
    }

    default void showData(List<T> list) {
    }

    default void appendData(List<T> list) {
    }

    default void onMoreLoaded(List<T> list) {
    }

    default void appendProducts(List<T> list) {
    }

    default void appendSearchResults(List<T> list) {
    }

    default void onLoadData(List<T> list) {
    }

    default void onLoadMoreData(List<T> list) {
    }

    default void onRefreshLoaded(List<T> list) {
    }

    default void showSearchResults(List<T> list) {
    }

    default void addData(List<T> list) {
    }

    default void appendGoods(List<T> list) {
    }

    default void appendHotList(List<T> list) {
    }

    default void appendLiveList(List<T> list) {
    }

    /**
     * Each list-taking name gets the page exactly as the caller passes it. Nothing here merges it
     * with earlier pages.
     */
    default void onFirstPageLoaded(List<T> list) {
    }

    default void showLiveList(List<T> list) {
    }

    default void showHotList(List<T> list) {
    }

    default void setData(List<T> list) {
    }

    default void showProducts(List<T> list) {
    }

    default void onLoadSuccess(List<T> list) {
    }

    default void showGoods(List<T> list) {
    }

    default void onExchangeLoaded(List<T> list) {
    }

    default void onExtraLoaded(List<T> list) {
    }

    default void showMoreData(List<T> list) {
    }

    default void onSearchResult(List<T> list) {
    }

    default void refreshProducts(List<T> list) {
    }

    // ---- 是否还有下一页 ----
    default void setHasMore(boolean hasMore) {
    }

    /**
     * All five has-more names take the same flag, false meaning there is no further page.
     */
    default void onHasMore(boolean hasMore) {
    }

    default void setHasLoadMore(boolean hasMore) {
    }

    default void onHasLoadMore(boolean hasMore) {
    }

    default void setLoadMoreEnabled(boolean hasMore) {
    }

    // ---- 请求结束 / 失败 ----
    default void onLoadMoreComplete() {
    }

    /**
     * The no-argument completion and failure names carry no detail. Only the three-argument
     * onLoadFailed tells first-page failures from later ones.
     */
    default void onRequestFinish() {
    }

    default void onLoadError() {
    }

    default void onLoadFailed() {
    }

    default void finishLoadMore() {
    }

    default void onNoMoreData() {
    }

    default void onRequestError() {
    }

    default void onRequestFailed() {
    }

    default void showErrorView() {
    }

    default void finishRefresh() {
    }

    default void onEmpty() {
    }

    default void onLoadComplete() {
    }

    default void onLoadFinish() {
    }

    default void onLoadFinished() {
    }

    default void onLoadMoreFailed() {
    }

    default void onLoadMoreFinished() {
    }

    default void onNetworkError() {
    }

    default void onRefreshComplete() {
    }

    default void onRefreshDone() {
    }

    default void onRequestFinished() {
    }

    default void showError() {
    }

    default void completeLoadMore() {
    }

    default void hideRefreshing() {
    }

    default void loadMoreComplete() {
    }

    default void onComplete() {
    }

    default void onLoadFailure() {
    }

    default void onFinish() {
    }

    default void onRefreshFailed() {
    }

    default void onNoData() {
    }

    default void showErrorState() {
    }

    default void showEmptyView() {
    }

    default void onRequestComplete() {
    }

    default void onLoadMoreDone() {
    }

    /**
     * Despite the name, this is a notification like the others and starts no request by itself.
     */
    default void onLoadMore() {
    }

    /**
     * 请求失败：isRefresh 表示是不是第一页
     */
    default void onLoadFailed(boolean isRefresh, String errorCode, String errorMsg) {
    }
}
