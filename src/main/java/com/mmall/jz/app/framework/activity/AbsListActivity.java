package com.mmall.jz.app.framework.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
 * A paged list screen (the activity form of AbsListFragment). Once the layout is bound it sets up
 * the PullLoadMoreRecyclerView from getPullLoadMoreRecyclerView with the adapter from
 * createAdapter and the empty view from getEmptyLayoutId, and the list presenter loads the first
 * page; pull to refresh reloads it and scrolling to the end loads the next page.
 */
public abstract class AbsListActivity<P extends Presenter, VM extends ListViewModel<ItemViewModel>, ItemViewModel extends XItemViewModel, B extends ViewDataBinding>
        extends BaseBindingActivity<P, VM, B> implements OnItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {
    public PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * The same list view as mPullLoadMoreRecyclerView, under the name some subclasses use.
     */
    public PullLoadMoreRecyclerView listView;
    public BaseRecycleViewAdapter<ItemViewModel> adapter;

    public abstract BaseRecycleViewAdapter<ItemViewModel> createAdapter();

    public abstract PullLoadMoreRecyclerView getPullLoadMoreRecyclerView();

    /**
     * Layout shown while the list is empty; 0 for none.
     */
    public int getEmptyLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Sets up the list as part of the view setup, so a subclass's initView finds it ready after
     * super.initView().
     */
    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    /**
     * Loads the first page.
     */
    public void initData() {
        if (getPresenter() instanceof IListPresenter) {
            ((IListPresenter) getPresenter()).load(requestTag);
        }
    }

    /**
     * Sets up the list view with its adapter, empty view and pull/load listener.
     */
    public void initRecyclerView() {
        mPullLoadMoreRecyclerView = getPullLoadMoreRecyclerView();
        listView = mPullLoadMoreRecyclerView;
        adapter = createAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(this);
        }
        if (mPullLoadMoreRecyclerView != null) {
            int emptyLayoutId = getEmptyLayoutId();
            if (emptyLayoutId > 0) {
                mPullLoadMoreRecyclerView.setEmptyView(LayoutInflater.from(this)
                        .inflate(emptyLayoutId, mPullLoadMoreRecyclerView.getEmptyViewContainer(), false));
            }
            mPullLoadMoreRecyclerView.setAdapter(adapter);
            mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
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
        if (mPullLoadMoreRecyclerView != null) {
            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted(getViewModel() == null || getViewModel().getHasMore());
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

    public void scrollToTopWithoutAnimation() {
        if (mPullLoadMoreRecyclerView != null) {
            mPullLoadMoreRecyclerView.scrollToTopWithoutAnimation();
        }
    }
}
