/*
 * Posts a claim for a member privilege in a city and passes the resulting ticket to an
 * ExchangeView3. The equityId argument is sent under the key rightsId, together with the city
 * code. Success always reaches onRightsExchangeSuccess with a non-null bean. Request errors pass
 * their success flag, code and message to onRightsExchangeFailed.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.RightsExchangeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView3;

/**
 * Claims a member privilege (equity) in a city; the answer is the ticket received.
 */
public class ExchangePresenter4 extends Presenter<ExchangeView3> {

    public ExchangePresenter4(Context context, ExchangeView3 view) {
        super(context, view);
    }

    public void exchangeRights(int equityId, String cityCode) {
        getmParams().clear();
        // The server key is rightsId, even though the method names the value equityId.
        put("rightsId", equityId);
        put("cityCode", cityCode);
        new HttpJsonRequest<RightsExchangeBean>(mContext)
                .setUrl(HttpConstants.vipRightsExchangeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(RightsExchangeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        RightsExchangeBean bean = ResponseReader.bean(data, RightsExchangeBean.class);
                        // An unreadable answer is still treated as a completed claim and yields an
                        // empty RightsExchangeBean. The view must therefore cope with its fields
                        // being at their default values.
                        mvpView.onRightsExchangeSuccess(bean != null ? bean : new RightsExchangeBean());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onRightsExchangeFailed(success, code, message);
                    }
                }).execute();
    }
}
