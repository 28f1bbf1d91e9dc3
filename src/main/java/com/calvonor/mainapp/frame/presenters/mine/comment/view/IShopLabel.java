/*
 * Receives the shop's ShopLabelBean list, or an error code and message instead.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;

import java.util.List;

/**
 * 店铺点评标签
 */
public interface IShopLabel {

    void showShopLabels(List<ShopLabelBean> list);

    void showShopLabelError(String code, String message);
}
