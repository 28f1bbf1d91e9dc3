/*
 * View contract that receives either the list of open service cities or an error message.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

import com.calvonor.library.frame.application.bean.OpenServiceCityBean;

import java.util.List;

public interface IOpenServiceCity {
    void showServiceCities(List<OpenServiceCityBean> cities);

    void showError(String message);

}
