/*
 * Loads the list of cities where service is open with a GET request and hands it to an
 * IOpenServiceCity view, or passes the server's message on when the call fails.
 */
package com.calvonor.mainapp.frame.presenters.home;

import android.content.Context;

import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.home.view.IOpenServiceCity;

import java.util.List;

public class OpenServiceCityPresenter extends Presenter<IOpenServiceCity> {
    /**
     * Created once in the constructor and reused for each load.
     */
    public HttpJsonRequest cityRequest;

    public OpenServiceCityPresenter(Context context, IOpenServiceCity view) {
        super(context, view);
        cityRequest = new HttpJsonRequest(context);
    }

    public void loadOpenServiceCities() {
        cityRequest.setUrl(HttpConstants.retailCitiesUrl).setResponseClass(OpenServiceCityBean.class).useGet().setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // On a good reply the list is cast and passed on unchecked, so the view may
                // receive null or an empty list.
                if (data.success && "200".equals(data.code)) {
                    mvpView.showServiceCities((List) data.data);
                } else {
                    mvpView.showError(data.message);
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                // Transport failures take the same showError path as a non-200 reply.
                mvpView.showError(data.message);
            }
        }).execute();
    }
}
