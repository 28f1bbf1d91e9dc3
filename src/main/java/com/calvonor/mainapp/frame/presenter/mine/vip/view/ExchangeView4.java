package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;
import java.util.List;

/**
 * Pages of the user's offline exchanges within a time range.
 */
public interface ExchangeView4 {

    void onExchangesLoaded(List<OfflineExchangeBean> exchanges);

    void onExchangeError(String message);

    void onExchangeEmpty();
}
