package com.calvonor.mainapp.business.design.decorationcontent;

import java.util.List;

/**
 * Results of a paged list load (cases, atlases, images): the first page, further pages, whether
 * more remain, and the end and failure states. Implementers override what they handle.
 */
public interface CaseListCallback<T> {

    default void onRefreshSuccess(List<T> data) {
    }

    default void onLoadMoreSuccess(List<T> data) {
    }

    default void onRefreshData(List<T> data) {
    }

    default void onLoadMoreData(List<T> data) {
    }

    default void onListLoaded(List<T> data) {
    }

    default void onMoreListLoaded(List<T> data) {
    }

    default void onHasMore(boolean hasMore) {
    }

    default void onHasLoadMore(boolean hasLoadMore) {
    }

    default void onEmpty() {
    }

    default void onError() {
    }

    default void onFailure() {
    }

    default void onFinish() {
    }

    default void onLoadStart() {
    }

    default void onLoadEnd() {
    }

    default void onLoadFailed() {
    }

    default void onLoadMoreComplete() {
    }

    default void onLoadMoreEnd() {
    }

    default void onLoadMoreFinish() {
    }

    default void onNetworkError() {
    }

    default void onNoData() {
    }

    default void onNoMore() {
    }

    default void onNoMoreData() {
    }

    default void onRefreshComplete() {
    }

    default void onRequestFinish() {
    }
}
