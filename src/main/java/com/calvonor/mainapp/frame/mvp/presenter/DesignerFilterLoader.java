package com.calvonor.mainapp.frame.mvp.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.mvp.view.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.FilterStairPresenter;

/**
 * Loads the first-level data dictionaries (DesignerFilterStairBean) that a question is tagged
 * with.
 */
public class DesignerFilterLoader {
    private final FilterStairPresenter presenter;

    public DesignerFilterLoader(Context context, DataCallback callback) {
        presenter = new FilterStairPresenter(context, new ViewCallbackAdapter(callback));
    }

    public void load() {
        presenter.loadData();
    }
}
