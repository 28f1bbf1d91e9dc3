package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.OfflineGiftOfMallBean;

/**
 * The exchange of score for an offline gift.
 */
public interface ExchangeView2 {

    void onExchangeSuccess(OfflineGiftOfMallBean exchange);

    void onExchangeFailed(boolean success, String code, String message);
}
