package com.calvonor.mainapp.frame.presenter.callback.goshopping;

import com.calvonor.mainapp.frame.bean.market.GoShoppingMarqueeBean;

/**
 * The scrolling notices (marquee) of a market, or the failure.
 */
public interface MarqueeView {

    void onMarqueeLoaded(GoShoppingMarqueeBean bean);

    void onMarqueeFailed(String msg);
}
