/*
 * Turns ListWithHeaderBaseActivity into a ready screen by fixing its layout, list view model, list
 * view and empty view. Subclasses still supply the presenter, the adapter and bindHeaderViewModel.
 */
package com.mmall.jz.app.framework.activity;

import android.os.Bundle;
import android.view.View;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListWithHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * A paged list screen under a header on the framework's own layout (xf_list_with_header); a tap on
 * the header's title scrolls the list back to the top.
 */
public abstract class ListWithHeaderActivity<P extends Presenter, ItemViewModel extends XItemViewModel>
        extends ListWithHeaderBaseActivity<P, ListWithHeaderViewModel<ItemViewModel>, ItemViewModel, XfListWithHeaderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.xf_list_with_header;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // Delegating here lets a subclass return its own ListWithHeaderViewModel subtype without
        // overriding the untyped createViewModel.
        return createListViewModel(savedInstanceState);
    }

    public ListWithHeaderViewModel<ItemViewModel> createListViewModel(Bundle savedInstanceState) {
        return new ListWithHeaderViewModel<>();
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // This depends on the binding made in onCreate. initRecyclerView calls it from initView,
        // after the layout is bound.
        return getBinding().recyclerView;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xf_empty_view;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The null check covers taps that arrive before initRecyclerView has set the list. Taps on
        // other views go only to super, which does nothing in BaseBindingActivity.
        if (view.getId() == R.id.headerText && mPullLoadMoreRecyclerView != null) {
            mPullLoadMoreRecyclerView.scrollToTop();
        }
    }
}
