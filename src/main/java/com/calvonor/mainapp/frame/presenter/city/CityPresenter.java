/*
 * Loads the open service cities with one GET that has no params, and hands the parsed
 * OpenServiceCityBean list to the CityView. On failure only the message reaches the view, through
 * onLoadError.
 */
package com.calvonor.mainapp.frame.presenter.city;

import android.content.Context;

import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.city.view.CityView;

/**
 * The cities where the service is open (retail cities), for choosing a city.
 */
public class CityPresenter extends Presenter<CityView> {

    public CityPresenter(Context context, CityView view) {
        super(context, view);
    }

    public void loadCities() {
        new HttpJsonRequest<OpenServiceCityBean>(mContext)
                .setUrl(HttpConstants.retailCitiesUrl)
                .useGet()
                .setResponseClass(OpenServiceCityBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is passed as loaded whatever ResponseReader.list returns, an
                        // empty list included.
                        mvpView.onCitiesLoaded(ResponseReader.list(data, OpenServiceCityBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The success flag and code are dropped. Only the message reaches the
                        // view.
                        mvpView.onLoadError(message);
                    }
                }).execute();
    }
}
