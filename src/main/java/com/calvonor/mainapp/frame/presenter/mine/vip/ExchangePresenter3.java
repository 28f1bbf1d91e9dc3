/*
 * Posts one exchange of score for an offline gift to be picked up at a given mall, and reports the
 * outcome to an ExchangeView2. The gift id, mall code and quantity are the only parameters. A
 * successful answer always reaches onExchangeSuccess with a non-null bean. Request errors go to
 * onExchangeFailed along with the request's own success flag.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineGiftOfMallBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView2;

/**
 * Exchanges score for an offline gift to be picked up at a mall.
 */
public class ExchangePresenter3 extends Presenter<ExchangeView2> {

    public ExchangePresenter3(Context context, ExchangeView2 view) {
        super(context, view);
    }

    public void exchange(int giftId, String mallCode, int quantity) {
        // The parameters are cleared first so that keys from an earlier call on this presenter are
        // not posted as well.
        getmParams().clear();
        put("giftId", giftId);
        put("mallCode", mallCode);
        put("quantity", quantity);
        new HttpJsonRequest<OfflineGiftOfMallBean>(mContext)
                .setUrl(HttpConstants.offlineGoodsExchangeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(OfflineGiftOfMallBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        OfflineGiftOfMallBean bean = ResponseReader.bean(data, OfflineGiftOfMallBean.class);
                        // When the answer cannot be read as a bean, an empty OfflineGiftOfMallBean
                        // is passed instead. The view never receives null, and the exchange still
                        // counts as done.
                        mvpView.onExchangeSuccess(bean != null ? bean : new OfflineGiftOfMallBean());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onExchangeFailed(success, code, message);
                    }
                }).execute();
    }
}
