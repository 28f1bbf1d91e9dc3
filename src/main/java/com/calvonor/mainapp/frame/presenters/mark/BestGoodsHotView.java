/*
 * Receives flash-sale goods as one bean, or an error message text.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import com.calvonor.mainapp.frame.bean.market.BestGoodsHotBean;

/**
 * 限时抢购
 */
public interface BestGoodsHotView {
    /**
     * 设置限时抢购列表
     */
    public void showHotGoods(BestGoodsHotBean bean);

    public void onError(String errMsg);
}
