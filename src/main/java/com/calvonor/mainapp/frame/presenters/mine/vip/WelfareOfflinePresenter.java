/*
 * Fetches one offline welfare package by putting its id in the URL of a GET that skips the cache,
 * and hands the parsed WelfareOfflineBean to the view. Both data that can't be read as that bean
 * and a failed request end in showError, each with a different flag.
 */
package com.calvonor.mainapp.frame.presenters.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenters.mine.vip.view.WelfareOfflineView;

/**
 * One offline welfare package of the user.
 */
public class WelfareOfflinePresenter extends Presenter<WelfareOfflineView> {

    public WelfareOfflinePresenter(Context context, WelfareOfflineView view) {
        super(context, view);
    }

    public void loadDetail(int welfareId) {
        getmParams().clear();
        new HttpJsonRequest<WelfareOfflineBean>(mContext)
                .setUrl(HttpConstants.welfareOfflineDetailUrl + welfareId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(WelfareOfflineBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        WelfareOfflineBean bean = ResponseReader.bean(data, WelfareOfflineBean.class);
                        if (bean != null) {
                            mvpView.showDetail(bean);
                        } else {
                            // Unreadable data is reported with the flag false and no code or
                            // message.
                            mvpView.showError(false, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The flag is the inverse of success, so a false success reaches the view
                        // as true.
                        mvpView.showError(!success, code, message);
                    }
                }).execute();
    }
}
