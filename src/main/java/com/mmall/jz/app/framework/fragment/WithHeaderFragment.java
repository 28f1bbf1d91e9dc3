/*
 * Extends the binding fragment so that, right after the layout is bound, the header view model
 * inside the screen's view model is handed to bindHeaderViewModel.
 */
package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IWithHeaderViewModel;

/**
 * A fragment with a title bar; bindHeaderViewModel sets the bar up once the view is made.
 */
public abstract class WithHeaderFragment<P extends Presenter, VM extends IWithHeaderViewModel, B extends ViewDataBinding>
        extends BaseBindingFragment<P, VM, B> {

    public abstract void bindHeaderViewModel(HeaderViewModel headerViewModel);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass runs first, so the binding exists and the presenter is attached before
        // the header is set up.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view model comes from onCreate. When it is null, bindHeaderViewModel is not called
        // at all.
        if (getViewModel() != null) {
            bindHeaderViewModel(getViewModel().getHeaderViewModel());
        }
        return view;
    }
}
