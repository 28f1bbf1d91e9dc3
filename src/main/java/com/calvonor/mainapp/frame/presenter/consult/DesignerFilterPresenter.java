package com.calvonor.mainapp.frame.presenter.consult;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.FilterStairPresenter;

/**
 * The designer filter of the consult screen: the first-level data dictionaries
 * (DesignerFilterStairBean), from which the screen takes the designer types.
 */
public class DesignerFilterPresenter extends FilterStairPresenter {

    public DesignerFilterPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadFilterData() {
        refresh();
    }
}
