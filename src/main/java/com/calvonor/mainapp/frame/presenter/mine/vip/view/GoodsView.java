package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.OfflineScoreGoodsBean;

/**
 * One offline score gift with its stock by mall.
 */
public interface GoodsView {

    void onGoodsLoaded(OfflineScoreGoodsBean gift);

    void onGoodsLoadFailed(boolean success, String code, String message);
}
