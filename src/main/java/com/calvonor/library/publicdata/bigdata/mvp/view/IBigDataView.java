/*
 * Callbacks that show a loading state, an error passed as a plain Object, or a list of
 * BigDataBean, optionally with one extra Object passed alongside.
 */
package com.calvonor.library.publicdata.bigdata.mvp.view;

import com.calvonor.library.publicdata.bigdata.bean.BigDataBean;

import java.util.List;

public interface IBigDataView {

    /**
     * 展示加载信息
     */
    void showLoading();

    /**
     * 加载错误
     */
    void showError(Object o);

    /**
     * 展示大数据效果
     */
    void showBigDataList(List<BigDataBean> list);

    /**
     * 展示大数据效果
     */
    void showBigDataListWithExtra(List<BigDataBean> list, Object o);
}
