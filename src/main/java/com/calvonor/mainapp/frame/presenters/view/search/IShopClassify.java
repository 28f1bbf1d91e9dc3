/*
 * Callbacks that hand the view a list of shop classify item beans, or an error message.
 */
package com.calvonor.mainapp.frame.presenters.view.search;

import com.calvonor.mainapp.frame.bean.search.ShopClassifyBean;

import java.util.List;

public interface IShopClassify {

    public void showShopClassifies(List<ShopClassifyBean.ShopClssifyItemBean> dataList);

    public void showShopClassifyError(String errMsg);

}
