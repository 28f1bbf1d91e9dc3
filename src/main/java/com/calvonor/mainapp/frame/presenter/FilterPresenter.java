package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.FilterStairPresenter;

/**
 * The filter choices of the classify screen: the first-level data dictionaries
 * (DesignerFilterStairBean), asked for with requestData.
 */
public class FilterPresenter extends FilterStairPresenter {

    public FilterPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void requestData() {
        refresh();
    }
}
