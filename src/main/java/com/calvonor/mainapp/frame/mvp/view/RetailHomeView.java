/*
 * Receives the retail home page's data, a failed load, or the answer that none exists.
 */
package com.calvonor.mainapp.frame.mvp.view;

import com.calvonor.mainapp.frame.bean.retailhome.RetailHomeBean;

/**
 * 零售首页：数据到了、请求失败（服务器的提示，可能为空）、当前城市没有零售首页。
 */
public interface RetailHomeView {

    void onHomeDataLoaded(RetailHomeBean homeBean);

    void onHomeDataFailed(String msg);

    void onHomeUnavailable(String msg);
}
