package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import java.util.List;

/**
 * 家装公司信息
 */
public interface IJzDecorationCompanyListView<T> {
    /**设置公司列表**/
    public void setData(List<T> list);

    /**
     * 停止更多加载
     */
    public void loadMoreComplete(boolean hasMore);

    /**
     * 停止下拉刷新
     */
    public void refreshComplete();

    /**
     * 请求失败
     */
    public void onError(String code);

    /**
     * 添加更多列表数据
     */
    public void addData(List<T> list);

    /**
     * 显示空布局
     */
    public void showEmpty();

    /**
     * Toast msg
     */
    public void showToast(String msg);
}
