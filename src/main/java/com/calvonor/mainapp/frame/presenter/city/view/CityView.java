package com.calvonor.mainapp.frame.presenter.city.view;

import com.calvonor.library.frame.application.bean.OpenServiceCityBean;

import java.util.List;

/**
 * The cities where the service is open, or the failure.
 */
public interface CityView {

    void onCitiesLoaded(List<OpenServiceCityBean> data);

    void onLoadError(String error);
}
