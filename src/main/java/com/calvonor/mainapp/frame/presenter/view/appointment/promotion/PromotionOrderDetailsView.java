package com.calvonor.mainapp.frame.presenter.view.appointment.promotion;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * The promotion (free design) order details screen, as PromotionOrderDetailsPresenter reports to it.
 */
public interface PromotionOrderDetailsView {
    void onLoadStart();

    void onLoadSuccess(BaseBean bean);

    void onLoadFailed(String message);

    void onRequestError();

    void onServicePhoneLoaded(String message);
}
