package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import java.util.List;

/**
 * 家装设计师点评View
 */
public interface IJzDesginerCommenListView<T> {

    /**
     * 展示设置设计师点评列表
     */
    public void setData(List<T> list);

    /**
     * 展示加载更多的设计师点评列表
     */
    public void addData(List<T> list);

    /** 展示空布局 */
    public void showEmpty();

    /** 展示加载更多失败 */
    public void loadMoreError();

    /** 加载更多是否完成 */
    public void loadMoreComplete(boolean hasMore);

    /** 展示加载数据入口 */
    public void showRefreshing();

}
