/*
 * View contract for MarketUuidPresenter: an integer from a 200 body, or a failure code and
 * message.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon.view;

public interface IMarketUuidView {
    void onFailure(String code, String message);

    void showUuid(int uuid);
}
