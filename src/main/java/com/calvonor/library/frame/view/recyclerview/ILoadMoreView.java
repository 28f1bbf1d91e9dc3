package com.calvonor.library.frame.view.recyclerview;

import android.view.View;

/**
 * The footer of a list that loads more pages, in its four states.
 */
public interface ILoadMoreView {

    View getFooterView();

    /** 可以加载更多 */
    void showNormal();

    /** 正在加载 */
    void showLoading();

    /** 加载失败 */
    void showFail();

    /** 没有更多 */
    void showNoMore();
}
