package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import java.util.List;

/**
 * One view serves several lists. The type argument picks the list that setHomeData, addHomeData
 * and getItem act on. loadError takes no code.
 */
public interface IJzHomeMvpView {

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
    public void loadError();

    /**
     * 加载更多失败
     */
    public void loadMoreError();

    /**
     * 设置列表数据
     * @param type 列表类型
     * @param list 数据集合
     */
    public void setHomeData(int type, List list);

    /**
     * 添加设置列表数据
     * @param type 列表类型
     * @param list 数据集合
     */
    public void addHomeData(int type, List list);

    /**
     * 获取当前列表数据
     * @param type 列表类型
     */
    public List getItem(int type);
}
