package com.calvonor.mainapp.frame.presenter.wish.callback;

import com.calvonor.mainapp.frame.bean.wish.WishListBean;

import java.util.List;

/**
 * Pages of the user's wish list (all items or one folder). The loaders give each answer under all
 * the names the screens use; screens override the ones they show.
 */
public interface WishListCallback {

    // ---- a request starts / ends / fails ----
    default void onLoadStart(boolean firstPage) {
    }

    default void onRequestFinished() {
    }

    default void onLoadFinished() {
    }

    default void onLoadError() {
    }

    default void onRequestFailed() {
    }

    // ---- first page ----
    default void onFirstPageLoaded(List<WishListBean> wishList) {
    }

    default void onRefreshSuccess(List<WishListBean> wishList) {
    }

    default void showData(List<WishListBean> wishList) {
    }

    /**
     * Whether the first page holds any item.
     */
    default void onWishContentChanged(boolean hasWishContent) {
    }

    // ---- further pages ----
    default void onNextPageLoaded(List<WishListBean> wishList) {
    }

    default void onLoadMoreSuccess(List<WishListBean> wishList) {
    }

    default void appendData(List<WishListBean> wishList) {
    }

    default void onLoadMoreFinished() {
    }

    default void onLoadMoreComplete() {
    }

    // ---- whether more pages follow ----
    default void onHasMoreChanged(boolean hasMore) {
    }

    default void onHasMore(boolean hasMore) {
    }

    default void setHasMore(boolean hasMore) {
    }

    /**
     * Whether the user has any wish folder (load only).
     */
    default void onFolderChecked(boolean hasFolder) {
    }
}
