package com.calvonor.mainapp.frame.presenter.order.detail;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;

/**
 * Presenter of a settled order's detail screen.
 */
public class DetailPresenter extends Presenter<Object> {

    public DetailPresenter(Context context, Object view) {
        super(context, view);
    }
}
