/*
 * Callback contract a view implements to receive a list of shop guides or an empty result.
 */
package com.calvonor.mainapp.frame.presenters.im.view;

import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;

import java.util.List;

public interface ImListShopView {
    public void showShopGuides(List<ShopGuideBean> shopGuides);

    public void onShopGuidesEmpty();
}
