package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;

/**
 * One score goods item with its stock by city.
 */
public interface GoodsDetailView {

    void onGoodsLoaded(ScoreGoodsBean goods);

    void onGoodsLoadFailed(boolean success, String code, String message);
}
