/*
 * Asks, by GET without the cache, which content tabs a strategy label has, and reports a
 * DecTabMessageBean to a DataCallback. loadData rebuilds the presenter's parameters with only the
 * labelId for each call. An answer that doesn't parse and an error answer both go to onLoadFailed:
 * the first with null, the second with the server's message.
 */
package com.calvonor.mainapp.frame.presenter.decoration;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.soul.DecTabMessageBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;

/**
 * Which content tabs (video, construction, article, encyclopedia) a strategy label has; answers
 * onLoadSuccess (DecTabMessageBean) or onLoadFailed.
 */
public class DecorationPresenter extends Presenter<DataCallback> {

    public DecorationPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadData(int labelId) {
        // Clearing before adding labelId keeps values from an earlier call out of this request.
        getmParams().clear();
        put("labelId", labelId);
        new HttpJsonRequest<DecTabMessageBean>(mContext)
                .setUrl(HttpConstants.labelTabUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(DecTabMessageBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        DecTabMessageBean bean = ResponseReader.bean(data, DecTabMessageBean.class);
                        if (bean != null) {
                            mvpView.onLoadSuccess(bean);
                        } else {
                            // A parse result of null has no server message, so the failure carries
                            // null.
                            mvpView.onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The error code is dropped; DataCallback only gets the message.
                        mvpView.onLoadFailed(message);
                    }
                }).execute();
    }
}
