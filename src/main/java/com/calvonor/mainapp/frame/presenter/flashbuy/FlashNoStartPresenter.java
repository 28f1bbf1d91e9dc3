package com.calvonor.mainapp.frame.presenter.flashbuy;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.middlelib.frame.view.ListDataView;

/**
 * Pages through the flash sales of a city that have not started yet.
 */
public class FlashNoStartPresenter extends FlashSaleListPresenter {

    public FlashNoStartPresenter(Context context, ListDataView<FlashBuyListBean> view) {
        super(context, view, 2);
    }
}
