package com.calvonor.mainapp.frame.presenter.market;

import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;

import java.util.List;

/**
 * The special (top) goods adverts of a city, or the failure.
 */
public interface SpecialGoodsView {

    void onSpecialGoodsSuccess(List<BestGoodsSpecialBean> specialList);

    void onSpecialGoodsFailed(String msg);
}
