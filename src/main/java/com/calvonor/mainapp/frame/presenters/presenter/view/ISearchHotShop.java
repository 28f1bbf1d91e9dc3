/*
 * View callbacks for the hot-shop search: a list of HotBrandItemBean entries on success, or a
 * message to show.
 */
package com.calvonor.mainapp.frame.presenters.presenter.view;

import com.calvonor.mainapp.frame.bean.market.HotBrandBean;

import java.util.List;

public interface ISearchHotShop {
    void showMessage(String message);

    void showHotShops(List<HotBrandBean.HotBrandItemBean> data);
}
