package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import com.calvonor.mainapp.frame.bean.login.JiaInformationBean;

/**
 * The owner's home information (visit date, city, house type, budget) with the choices offered.
 */
public interface JiaInfoCallback {

    void onJiaInfoLoaded(JiaInformationBean jiaInformationBean);

    void onJiaInfoFailed(String errorCode, String message);
}
