/*
 * Ties a SettleView and its context to the Presenter base; it defines no requests or state of its
 * own.
 */
package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.presenter.settle.view.SettleView;

/**
 * Presenter of the order confirmation screen (SettleView).
 */
public class SettlePresenter extends Presenter<SettleView> {

    public SettlePresenter(Context context, SettleView view) {
        super(context, view);
    }
}
