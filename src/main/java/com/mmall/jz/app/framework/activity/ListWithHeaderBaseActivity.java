package com.mmall.jz.app.framework.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * A paged list screen under a header: the header view model of the list view model is handed to
 * bindHeaderViewModel once the layout is bound.
 */
public abstract class ListWithHeaderBaseActivity<P extends Presenter, VM extends ListWithHeaderViewModel<ItemViewModel>, ItemViewModel extends XItemViewModel, B extends ViewDataBinding>
        extends AbsListActivity<P, VM, ItemViewModel, B> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getViewModel() != null) {
            bindHeaderViewModel(getViewModel().getHeaderViewModel());
        }
    }

    public abstract void bindHeaderViewModel(HeaderViewModel headerViewModel);
}
