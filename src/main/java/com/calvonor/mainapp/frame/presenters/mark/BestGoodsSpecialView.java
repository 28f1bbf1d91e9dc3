/*
 * Receives hot-recommended goods as a list of beans, or an error message when loading fails.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;

import java.util.List;

/**
 * 热推商品
 */
public interface BestGoodsSpecialView {
    /**
     * 设置热推商品列表
     */
    public void showSpecialGoods(List<BestGoodsSpecialBean> list);

    public void showError(String errMsg);
}
