/*
 * Receives the loaded JiaInformationBean from JiaInformationPresenter, or the failing response's
 * code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import com.calvonor.mainapp.frame.bean.login.JiaInformationBean;

public interface JiaInformationView {
    void showJiaInformation(JiaInformationBean jsonObject);
    void onJiaInformationFailure(String code,String message);
}
