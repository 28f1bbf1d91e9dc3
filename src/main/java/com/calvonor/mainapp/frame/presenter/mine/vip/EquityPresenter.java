/*
 * Loads one member privilege by id with an uncached GET and passes it to an EquityView. The id is
 * appended straight to the detail URL, so the request carries no query parameters of its own. An
 * unreadable answer and a request error are both reported through onCityExchangeFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.EquityView;

/**
 * One member privilege (equity) with its stock by city.
 */
public class EquityPresenter extends Presenter<EquityView> {

    public EquityPresenter(Context context, EquityView view) {
        super(context, view);
    }

    public void loadEquityDetail(int equityId) {
        // The parameters are emptied so that leftovers from another call are not sent as query
        // parameters. The id travels in the URL path instead.
        getmParams().clear();
        // For example, equityId 42 is appended as "42" directly after vipRightsDetailUrl, and no
        // separator is added here.
        new HttpJsonRequest<VipCenterEquityBean>(mContext)
                .setUrl(HttpConstants.vipRightsDetailUrl + equityId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(VipCenterEquityBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        VipCenterEquityBean bean = ResponseReader.bean(data, VipCenterEquityBean.class);
                        if (bean != null) {
                            mvpView.onEquityLoaded(bean);
                        } else {
                            // An answer that yields no bean counts as a failure. The first
                            // argument is true, with null code and message, so the view cannot
                            // tell it apart from a server error by its code.
                            mvpView.onCityExchangeFailed(true, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCityExchangeFailed(success, code, message);
                    }
                }).execute();
    }
}
