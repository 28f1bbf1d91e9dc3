package com.calvonor.mainapp.frame.presenter.design.callback;

import java.util.List;

/**
 * The values of one filter type (with "不限" first), no values (onFailure), or the failure.
 */
public interface FilterTypeCallback<T> {

    void onSuccess(List<T> data);

    void onFailure(String error);

    void onError(String errMsg);
}
