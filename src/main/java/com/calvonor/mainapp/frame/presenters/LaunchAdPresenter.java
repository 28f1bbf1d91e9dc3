/*
 * Fetches the launch-screen ad through a GET to HttpConstants.indexStartUrl. It hands an ILaunchAd
 * view either the parsed LaunchAdBean or an error code and message. The request is marked to be
 * cached and to ignore the lifecycle, and its response is typed as LaunchAdBean.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.LaunchAdBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.ILaunchAd;

/*
     加载启动页广告
 */
public class LaunchAdPresenter extends Presenter<ILaunchAd> {

    /**
     * Created in the constructor, and loadAd configures and executes this same instance.
     */
    public HttpJsonRequest request;

    public LaunchAdPresenter(Context context, ILaunchAd view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    public void loadAd() {
        request
                .setShouldCache(true)
                .setIgnoreLifecycle(true)
                .setUrl(HttpConstants.indexStartUrl)
                .setResponseClass(LaunchAdBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onAdError(responseData.code, responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (null != responseData) {
                            // A delivered response still counts as an error unless its success
                            // flag is true and its code is exactly "200".
                            if (!responseData.success || !"200".equals(responseData.code)) {
                                mvpView.onAdError(responseData.code, responseData.message);
                                return;
                            }
                            mvpView.onAdLoaded((LaunchAdBean) responseData.data);
                        } else {
                            // A null response is reported with an empty code and an empty message.
                            mvpView.onAdError("", "");
                        }
                    }
                }).execute();
    }
}
