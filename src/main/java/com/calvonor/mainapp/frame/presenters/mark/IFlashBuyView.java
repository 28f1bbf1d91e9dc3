package com.calvonor.mainapp.frame.presenters.mark;

import java.util.List;

/**
 * @Description 类的描述 - 闪购页面数据的View的接口
 */
public interface IFlashBuyView<T> {
    /**
     * 表现端的显示加载中页面
     */
    void showLoading();

    /**
     * 表现端的列表数据刷新的操作
     */
    void setData(List<T> list);

    /**
     * 表现端显示下拉刷新的view
     */
    void setRefreshing(boolean refreshing);

    /**
     * 表现端的隐藏加载对应的view
     */
    void hideLoading();

    /**
     * 表现段列表数据加载更多的处理操作
     */
    void addData(List<T> list);

    /**
     * 表现端显示当前请求页面的列表数据展示为空的状态
     */
    void showEmpty();
}
