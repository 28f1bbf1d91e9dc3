/*
 * View contract for the home screen: a loading signal, the first home content, and a refreshed
 * copy of it.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

import com.calvonor.mainapp.frame.bean.design.bean.HomeContentBean;

public interface IHomeView {
    /**
     * 加载中
     */
    void showLoading();

    /**
     * 首页内容
     *
     * @param bean
     */
    void showHomeContent(HomeContentBean bean);
    void showRefreshedContent(HomeContentBean bean);
}
