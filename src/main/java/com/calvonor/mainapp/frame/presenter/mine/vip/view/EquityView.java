package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;

/**
 * One member privilege (equity) with its stock by city.
 */
public interface EquityView {

    void onEquityLoaded(VipCenterEquityBean bean);

    void onCityExchangeFailed(boolean success, String code, String message);
}
