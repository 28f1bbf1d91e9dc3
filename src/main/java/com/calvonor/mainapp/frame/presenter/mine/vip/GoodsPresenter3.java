/*
 * Fetches the member activities for one city and hands them to a UserActivityView. load builds the
 * query, sends one GET, and routes either the parsed list or the error code and message to the
 * view. Nothing is kept between calls.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.mine.vip.UserActivityBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.UserActivityView;

/**
 * The member activities of the user's city (member centre).
 */
public class GoodsPresenter3 extends Presenter<UserActivityView> {

    public GoodsPresenter3(Context context, UserActivityView view) {
        super(context, view);
    }

    public void load(LocationBean location) {
        // Clearing first keeps a cityCode from an earlier load out of this request. With a null
        // location the request is sent with no city parameter at all.
        getmParams().clear();
        if (location != null) {
            put("cityCode", location.cityCode);
        }
        new HttpJsonRequest<UserActivityBean>(mContext)
                .setUrl(HttpConstants.userActivityListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(UserActivityBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The raw response is parsed into UserActivityBean rows by ResponseReader
                        // before the view sees it.
                        mvpView.onUserActivitySuccess(ResponseReader.list(data, UserActivityBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onUserActivityError(code, message);
                    }
                }).execute();
    }
}
