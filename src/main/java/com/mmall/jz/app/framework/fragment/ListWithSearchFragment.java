/*
 * List screen with a search box and no header. It supplies the xf_list_with_search layout and the
 * shared empty layout to AbsListFragment. It registers itself as the search box listener, leaving
 * the search callback to subclasses.
 */
package com.mmall.jz.app.framework.fragment;

import com.mmall.jz.handler.framework.presenter.ListWithSearchPresenter;
import com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListWithSearchBinding;
import com.mmall.jz.xf.widget.SearchEditView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ListWithSearchFragment<P extends ListWithSearchPresenter<ItemViewModel>, ItemViewModel extends XItemViewModel>
        extends AbsListFragment<P, ListWithSearchViewModel<ItemViewModel>, ItemViewModel, XfListWithSearchBinding>
        implements SearchEditView.OnSearchClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.xf_list_with_search;
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The search listener is set inside this getter, so it exists only after AbsListFragment
        // has requested the recycler view.
        getBinding().searchBinding.searchEdit.setOnSearchClickListener(this);
        return getBinding().recyclerView;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xf_empty_view;
    }

}
