package com.calvonor.mainapp.frame.presenter.mine.track.view;

import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;

import java.util.List;

/**
 * Pages of the user's attentions or collections. Every screen handles the network failure; the
 * list and the server failure come under the names each screen uses (page is the page asked for).
 */
public interface CollectListView {

    void onNetworkError(int page);

    default void onCollectListLoaded(List<AttentionCollectBean> list, int page) {
    }

    default void onLoadFailed(String code, String message, int page) {
    }

    default void onDataLoaded(List<AttentionCollectBean> list, int page) {
    }

    default void onLoadError(String code, String message, int page) {
    }

    default void onCollectListSuccess(List<AttentionCollectBean> list, int page) {
    }

    default void onCollectListFailure(String code, String message, int page) {
    }
}
