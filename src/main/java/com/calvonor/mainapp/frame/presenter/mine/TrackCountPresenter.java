/*
 * Fetches the counts of the user's footprints and collections with a GET that skips the cache and
 * sends no parameters. The view receives the bean, or a failure.
 */
package com.calvonor.mainapp.frame.presenter.mine;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.TrackCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.view.TrackCountView;

/**
 * The counts of the user's footprints and collections.
 */
public class TrackCountPresenter extends Presenter<TrackCountView> {

    public TrackCountPresenter(Context context, TrackCountView view) {
        super(context, view);
    }

    public void loadCount() {
        // Nothing is added after the clear, so the request goes out with an empty parameter map
        // and no keys left from earlier calls.
        getmParams().clear();
        new HttpJsonRequest<TrackCountBean>(mContext)
                .setUrl(HttpConstants.countAndCollectionUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(TrackCountBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A reply that cannot be read as the bean is reported as a failure with
                        // null code and message.
                        TrackCountBean bean = ResponseReader.bean(data, TrackCountBean.class);
                        if (bean != null) {
                            mvpView.onCountLoaded(bean);
                        } else {
                            mvpView.onCountFailed(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Network and server failures are passed to the view with their own code
                        // and message.
                        mvpView.onCountFailed(code, message);
                    }
                }).execute();
    }
}
