/*
 * List screen with a header text and a search box. A click on the view with id headerText scrolls
 * the list to the top. The fragment registers itself as the search box listener, so subclasses
 * must supply the search callback.
 */
package com.mmall.jz.app.framework.fragment;

import android.view.View;

import com.mmall.jz.handler.framework.presenter.ListWithHeaderAndSearchPresenter;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderAndSearchViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListWithHeaderAndSearchBinding;
import com.mmall.jz.xf.widget.SearchEditView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ListWithHeaderAndSearchFragment<P extends ListWithHeaderAndSearchPresenter<ItemViewModel>, ItemViewModel extends XItemViewModel>
        extends AbsListFragment<P, ListWithHeaderAndSearchViewModel<ItemViewModel>, ItemViewModel, XfListWithHeaderAndSearchBinding>
        implements SearchEditView.OnSearchClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.xf_list_with_header_and_search;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.headerText) {
            scrollToTop();
        }
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The listener is attached as a side effect of this getter. It exists only after the base
        // class asks for the recycler view, and each call re-registers the same fragment.
        getBinding().searchBinding.searchEdit.setOnSearchClickListener(this);
        return getBinding().recyclerView;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xf_empty_view;
    }

}
