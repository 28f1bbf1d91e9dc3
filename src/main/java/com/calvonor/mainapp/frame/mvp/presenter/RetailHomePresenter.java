/*
 * Fetches the retail home page for a city code and sorts the outcome into three view calls. A
 * passed check with a RetailHomeBean body is loaded, a passed check without one means the city has
 * no home page, and anything else is a failure. A refusal is routed through the callback's own
 * onFailure, so refusals and unreachable-server cases share one path.
 */
package com.calvonor.mainapp.frame.mvp.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.retailhome.RetailHomeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.RetailHomeView;

/**
 * 按城市加载零售首页（retailHomeUrl）。请求成功但没有首页数据时，表示这个城市没有零售首页。
 */
public class RetailHomePresenter extends Presenter<RetailHomeView> {

    public RetailHomePresenter(Context context, RetailHomeView view) {
        super(context, view);
    }

    public void requestHomeData(String cityCode) {
        getmParams().clear();
        put("cityCode", cityCode);
        new HttpJsonRequest<RetailHomeBean>(mContext)
                .setUrl(HttpConstants.retailHomeUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(RetailHomeBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (!checkSuccess(data)) {
                            // Reuses onFailure so that a refusal reaches onHomeDataFailed with the
                            // server's message.
                            onFailure(data);
                        } else if (data.data instanceof RetailHomeBean) {
                            mvpView.onHomeDataLoaded((RetailHomeBean) data.data);
                        } else {
                            // This branch also covers a null data field; the server's message goes
                            // along for the view to show.
                            mvpView.onHomeUnavailable(data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // data may be null here, and the view then gets a null message.
                        mvpView.onHomeDataFailed(data != null ? data.message : null);
                    }
                }).execute();
    }
}
