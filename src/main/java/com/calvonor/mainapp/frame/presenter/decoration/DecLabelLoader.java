/*
 * Fetches the decoration strategy labels by GET and hands them to a
 * DecLabelLoaderCallbacks.LoadCallback as a list of DecLableBean read with ResponseReader.list. A
 * null payload and an error answer both end in onLoadFailed.
 */
package com.calvonor.mainapp.frame.presenter.decoration;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.soul.DecLableBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Loads the decoration strategy labels (stages and their labels).
 */
public class DecLabelLoader extends Presenter<DecLabelLoaderCallbacks.LoadCallback> {

    public DecLabelLoader(Context context, DecLabelLoaderCallbacks.LoadCallback callback) {
        super(context, callback);
    }

    public void load() {
        new HttpJsonRequest<DecLableBean>(mContext)
                .setUrl(HttpConstants.labelListUrl)
                .useGet()
                .setResponseClass(DecLableBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A null payload counts as a failure with neither code nor message; an
                        // error answer passes both.
                        if (data == null) {
                            mvpView.onLoadFailed(null, null);
                        } else {
                            mvpView.onLoadSuccess(ResponseReader.list(data, DecLableBean.class));
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Code and message are passed in that order, matching onLoadFailed(status,
                        // extra).
                        mvpView.onLoadFailed(code, message);
                    }
                }).execute();
    }
}
