/*
 * List screen whose header is filled from the view model's HeaderViewModel. After
 * super.onCreateView, the header model is handed to the abstract bindHeader so the subclass can
 * populate the header views. A click on the view with id headerText scrolls the list to the top.
 */
package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mmall.jz.handler.framework.presenter.ListWithHeaderPresenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListWithHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ListWithHeaderFragment<P extends ListWithHeaderPresenter<ItemViewModel>, ItemViewModel extends XItemViewModel>
        extends AbsListFragment<P, ListWithHeaderViewModel<ItemViewModel>, ItemViewModel, XfListWithHeaderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.xf_list_with_header;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.headerText) {
            scrollToTop();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView so whatever the base class sets up while creating the
        // view is already in place. getViewModel must not return null here, or this line throws.
        bindHeader(getViewModel().getHeaderViewModel());
        return view;
    }

    /**
     * Called once per view creation with the header model from the current view model.
     */
    public abstract void bindHeader(HeaderViewModel headerViewModel);

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // This reads the generated binding, so it is meaningful only once the layout has been
        // inflated.
        return getBinding().recyclerView;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xf_empty_view;
    }

}
