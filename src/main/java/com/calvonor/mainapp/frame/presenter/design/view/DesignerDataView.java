package com.calvonor.mainapp.frame.presenter.design.view;

import java.util.List;

/**
 * Pages of a designers, design organisations or subjects list. Every list is told whether more
 * pages follow; the rows and failures come under the names each screen uses.
 */
public interface DesignerDataView<T> {

    void setHasMore(boolean hasMore);

    default void showDesigners(List<T> list) {
    }

    default void appendDesigners(List<T> list) {
    }

    default void onEmpty() {
    }

    default void onError() {
    }

    default void onLoadFinished() {
    }

    default void showSubjects(List<T> list) {
    }

    default void appendSubjects(List<T> list) {
    }

    default void showEmpty() {
    }

    default void showLoadFailed() {
    }

    default void onLoadMoreFailed() {
    }
}
