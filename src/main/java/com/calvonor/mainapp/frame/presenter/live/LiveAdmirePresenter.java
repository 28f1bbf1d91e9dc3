/*
 * Posts a like for one live broadcast, with its id in the path, and reports back through
 * LiveViewCallback.
 */
package com.calvonor.mainapp.frame.presenter.live;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.live.view.LiveViewCallback;

/**
 * Sends a like (admire) of a live broadcast; the admiring ends either way.
 */
public class LiveAdmirePresenter extends Presenter<LiveViewCallback> {

    public LiveAdmirePresenter(Context context, LiveViewCallback callback) {
        super(context, callback);
    }

    public void admire(int liveId) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.liveAdmireUrl + liveId)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The response body is not read; success only ends the admiring.
                        mvpView.onAdmireFinished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The failure is reported first and then onAdmireFinished, so the view
                        // gets onAdmireFinished on both paths, always after any failure report.
                        mvpView.onAdmireFailed(code, message);
                        mvpView.onAdmireFinished();
                    }
                }).execute();
    }
}
