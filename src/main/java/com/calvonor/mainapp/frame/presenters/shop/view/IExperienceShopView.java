/*
 * Declares the callbacks a view implements to receive a list of experience shops or an empty
 * state.
 */
package com.calvonor.mainapp.frame.presenters.shop.view;

import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;

import java.util.List;

/**
 * Description:体验店列表
 */
public interface IExperienceShopView {
    /**
     * Description:显示体验店
     *
     * @param shops 体验店
     */
    void showExperienceShops(List<ExperienceShopBean> shops);

    void showEmpty();
}
