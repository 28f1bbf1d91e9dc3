package com.calvonor.library.frame.presenters.icall;

/**
 * Description: 分页结果回调
 */

public interface IPListCallBack<T> {
    /**
     * 结束刷新或加载更多
     * @param hasMore 是否有更多
     */
    void finishRefreshLoadMore(boolean hasMore );
}
