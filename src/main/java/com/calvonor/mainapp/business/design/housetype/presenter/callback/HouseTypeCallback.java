package com.calvonor.mainapp.business.design.housetype.presenter.callback;

/**
 * Answer of DecPlanPresenter.submit: the question was saved, or not (server code and message).
 */
public interface HouseTypeCallback {
    void onSubmitSuccess();

    void onSubmitFailed(String code, String msg);
}
