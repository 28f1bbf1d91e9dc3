package com.calvonor.mainapp.frame.presenter.flashbuy;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.middlelib.frame.view.ListDataView;

/**
 * Pages through the flash sales going on in a city.
 */
public class FlashProceedPresenter extends FlashSaleListPresenter {

    public FlashProceedPresenter(Context context, ListDataView<FlashBuyListBean> view) {
        super(context, view, 1);
    }
}
