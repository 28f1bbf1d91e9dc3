/*
 * Generic list view callbacks: rows of type T, or an empty or error state with a tip text.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.commonlike;

import java.util.List;

public interface ICommonListView<T> {

    /**
     * 查询错误
     */
    void onError(String tip);

    /**
     * 查询为空
     */
    void onEmpty(String tip);

    public void showItems(List<T> data);
}
