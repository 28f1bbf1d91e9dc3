package com.calvonor.mainapp.frame.presenter.consult;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.FilterStairPresenter;

/**
 * The house filter of the consult screen: the first-level data dictionaries (DesignerFilterStairBean).
 */
public class StairFilterPresenter extends FilterStairPresenter {

    public StairFilterPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadFilterData() {
        refresh();
    }
}
