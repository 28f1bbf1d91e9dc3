/*
 * View callbacks receiving a list of CMS beans and ending the loading indicator.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;

import java.util.List;

public interface IMineCmsView {
    public void showCmsList(List<HomeCmsBean> result);

    void hideLoading();
}
