/*
 * Callbacks for a paged designer list: end refresh or load-more with a has-more flag, replace one
 * item by position, and report failures by code or toast.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

public interface IJzFindDesignerView {
    /**
     * 停止更多加载
     */
    public void loadMoreComplete(boolean hasMore);

    /**
     * 停止下拉刷新
     */
    public void refreshComplete();

    /**
     * 刷新单条数据
     */
    public void updateItem(int position, Object object);

    /**
     * 请求失败
     */
    public void loadError(String code);

    /**
     * Toast msg
     */
    public void showToast(String msg);
}
