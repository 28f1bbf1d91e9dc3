package com.calvonor.mainapp.frame.presenter.market;

import java.util.List;

/**
 * Pages of the flash sales that have not started and of those going on. Screens override the
 * answers they show.
 */
public interface FlashBuyListView<T> {

    default void onNoStartListRefresh(List<T> list) {
    }

    default void onNoStartListLoadMore(List<T> list) {
    }

    default void setNoStartHasMore(boolean hasMore) {
    }

    default void onNoStartLoadMoreComplete() {
    }

    default void onNoStartLoadMoreFailed() {
    }

    default void onNoStartRequestFinished() {
    }

    default void onGoingListRefresh(List<T> list) {
    }

    default void onGoingListLoadMore(List<T> list) {
    }

    default void setGoingHasMore(boolean hasMore) {
    }

    default void onGoingLoadMoreComplete() {
    }

    default void onGoingLoadMoreFailed() {
    }

    default void onGoingRequestFinished() {
    }
}
