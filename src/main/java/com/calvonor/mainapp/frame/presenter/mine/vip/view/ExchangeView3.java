package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.RightsExchangeBean;

/**
 * The claim of a member privilege (equity).
 */
public interface ExchangeView3 {

    void onRightsExchangeSuccess(RightsExchangeBean bean);

    void onRightsExchangeFailed(boolean success, String code, String message);
}
