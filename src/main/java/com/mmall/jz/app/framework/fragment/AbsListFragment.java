package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.presenter.IListPresenter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * A paged list fragment. Once the view is made it sets up the PullLoadMoreRecyclerView from
 * getPullLoadMoreRecyclerView with the adapter from createAdapter and the empty view from
 * getEmptyLayoutId; the list presenter loads the first page when the fragment is first shown,
 * pull to refresh reloads it and scrolling to the end loads the next page. The list follows the
 * view model through the adapter; hasMore of the view model ends each load.
 */
public abstract class AbsListFragment<P extends Presenter, VM extends ListViewModel<ItemViewModel>, ItemViewModel extends XItemViewModel, B extends ViewDataBinding>
        extends BaseBindingFragment<P, VM, B> implements OnItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * The same list view as pullLoadMoreRecyclerView, under the other names subclasses use.
     */
    public PullLoadMoreRecyclerView listView;
    public PullLoadMoreRecyclerView listBinding;
    public PullLoadMoreRecyclerView refreshLayout;
    public BaseRecycleViewAdapter<ItemViewModel> adapter;
    public BaseRecycleViewAdapter<ItemViewModel> listAdapter;

    public abstract BaseRecycleViewAdapter<ItemViewModel> createAdapter();

    public abstract PullLoadMoreRecyclerView getPullLoadMoreRecyclerView();

    /**
     * Layout shown while the list is empty; 0 or -1 for none.
     */
    public int getEmptyLayoutId() {
        return 0;
    }

    /**
     * The list view; the one from getPullLoadMoreRecyclerView by default.
     */
    public PullLoadMoreRecyclerView createListView() {
        return getPullLoadMoreRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = createAdapter();
        listAdapter = adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(this);
        }
        return view;
    }

    /**
     * Sets up the list view. Subclasses that set it up themselves override this without calling it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        pullLoadMoreRecyclerView = createListView();
        listView = pullLoadMoreRecyclerView;
        listBinding = pullLoadMoreRecyclerView;
        refreshLayout = pullLoadMoreRecyclerView;
        if (pullLoadMoreRecyclerView != null) {
            int emptyLayoutId = getEmptyLayoutId();
            if (emptyLayoutId > 0) {
                pullLoadMoreRecyclerView.setEmptyView(inflater.inflate(emptyLayoutId, pullLoadMoreRecyclerView.getEmptyViewContainer(), false));
            }
            pullLoadMoreRecyclerView.setAdapter(adapter);
            pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        }
    }

    /**
     * A subclass that set up its list in its own onViewCreated named it under one of the names;
     * all of them name it from here on.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (pullLoadMoreRecyclerView == null) {
            pullLoadMoreRecyclerView = listView != null ? listView : listBinding != null ? listBinding : refreshLayout;
        }
        listView = pullLoadMoreRecyclerView;
        listBinding = pullLoadMoreRecyclerView;
        refreshLayout = pullLoadMoreRecyclerView;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (getPresenter() instanceof IListPresenter) {
            ((IListPresenter) getPresenter()).load(requestTag);
        }
    }

    /**
     * Pull to refresh: reloads the first page.
     */
    @Override
    public void onRefresh() {
        if (getPresenter() instanceof IListPresenter) {
            ((IListPresenter) getPresenter()).refresh(requestTag);
        }
    }

    @Override
    public void onLoadMore() {
        if (getPresenter() instanceof IListPresenter) {
            ((IListPresenter) getPresenter()).loadMore(requestTag);
        }
    }

    /**
     * Ends the refresh or load in progress, with hasMore from the view model.
     */
    public void onLoadComplete() {
        if (pullLoadMoreRecyclerView != null) {
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted(getViewModel() == null || getViewModel().getHasMore());
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        onLoadComplete();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
    }

    public void showEmptyView() {
        if (pullLoadMoreRecyclerView != null) {
            pullLoadMoreRecyclerView.updateEmptyView();
        }
    }

    public void scrollToTop() {
        if (pullLoadMoreRecyclerView != null) {
            pullLoadMoreRecyclerView.scrollToTop();
        }
    }

    public void scrollToTopWithoutAnimation() {
        if (pullLoadMoreRecyclerView != null) {
            pullLoadMoreRecyclerView.scrollToTopWithoutAnimation();
        }
    }
}
