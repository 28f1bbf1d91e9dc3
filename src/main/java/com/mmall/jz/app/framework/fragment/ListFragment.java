/*
 * Plain list screen that gives AbsListFragment the xf_list layout, its recycler view and the
 * shared empty layout. It also builds the list view model the base class works with.
 */
package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;

import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ListFragment<P extends ListPresenter<ItemViewModel>, ItemViewModel extends XItemViewModel>
        extends AbsListFragment<P, ListViewModel<ItemViewModel>, ItemViewModel, XfListBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.xf_list;
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The recycler view comes from the generated binding, so this is valid only after the base
        // class has inflated the layout.
        return ((XfListBinding) getBinding()).recyclerView;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xf_empty_view;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // The generic factory delegates to createListViewModel, so subclasses can override a
        // method with the typed return.
        return createListViewModel(savedInstanceState);
    }

    /**
     * The default returns an empty ListViewModel and ignores the saved state bundle.
     */
    public ListViewModel<ItemViewModel> createListViewModel(Bundle savedInstanceState) {
        return new ListViewModel<>();
    }

}
