package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsExchangeBean;
import java.util.List;

/**
 * The exchange of score for goods: the tickets received.
 */
public interface ExchangeView {

    void onExchangeSuccess(List<ScoreGoodsExchangeBean> tickets);

    void onExchangeFailed(boolean success, String code, String message);
}
