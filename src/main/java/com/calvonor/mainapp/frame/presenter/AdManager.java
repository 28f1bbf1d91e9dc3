package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.LaunchAdBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.AdListener;

/**
 * Loads the launch ad (indexStart resource). The listener gets the ad, or null when there is
 * none or the request failed, so the launch screen can move on.
 */
public class AdManager extends Presenter<AdListener> {

    public AdManager(Context context, AdListener listener) {
        super(context, listener);
    }

    public void fetchAd() {
        new HttpJsonRequest<LaunchAdBean>(mContext)
                .setUrl(HttpConstants.indexStartUrl)
                .useGet()
                .setIgnoreLifecycle(true)
                .setResponseClass(LaunchAdBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (mvpView == null) return;
                        if (checkSuccess(data) && data.data instanceof LaunchAdBean) {
                            LaunchAdBean ad = (LaunchAdBean) data.data;
                            // The first start resource stands in when the ad carries no image of its own.
                            if ((ad.image == null || ad.image.length() == 0) && ad.indexStartResource != null
                                    && !ad.indexStartResource.isEmpty() && ad.indexStartResource.get(0) != null) {
                                ad.image = ad.indexStartResource.get(0).imgUrl;
                                ad.linkUrl = ad.indexStartResource.get(0).linkUrl;
                            }
                            mvpView.onAdLoaded(ad);
                        } else {
                            mvpView.onAdLoaded(null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        if (mvpView != null) mvpView.onAdLoaded(null);
                    }
                }).execute();
    }
}
