/*
 * Shows one sorted list of plan-comment asks, loaded through an ArticlePresenter into a load-more
 * RecyclerView inside a pull-to-refresh frame. The sort type comes from the arguments bundle. The
 * ScrollableLayout comes from newInstance or, for a fragment restored without it, from the
 * activity's view. Data loads the first time the page becomes visible, then through
 * pull-to-refresh, load-more and the adapter's refresh hook. Presenter results come back through
 * the ArticleView callbacks, which replace or extend the adapter's list, and list scroll state is
 * forwarded to a ScrollStateListener so the host can hide or show its button.
 */
package com.calvonor.mainapp.business.design.decorationplan;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.bean.design.decorationplan.DecPlanAskBean;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticlePresenter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticleView;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 方案点评
 */

public class DecorationPlanListFragment extends BaseFragment implements ArticleView<DecPlanAskBean>,ScrollableHelper.ScrollableChild {
    /**
     * Sort codes sent as the request's "sort" parameter in initPresenter.
     */
    public static final int TYPE_LATEST = 0;

    public static final int TYPE_RESOLVED = 1;

    /**
     * Host callbacks: onHideButton while the list is dragging or settling, onShowButton once it is
     * idle.
     */
    public interface ScrollStateListener{
        void onHideButton();
        void onShowButton();
    }

    private com.calvonor.mainapp.business.design.decorationplan.adapter.DecPlanAskAdapter adapter;
    private LoadMoreWithHorRecycleView listView;
    private PullToRefreshFrameLayout refreshLayout;

    private ArticlePresenter<DecPlanAskBean> presenter;

    /**
     * Set by newInstance. Each instance reads the layout that was passed when it was created.
     */
    private ScrollableLayout scrollableLayout;

    /**
     * May stay null; every call through it is guarded.
     */
    private ScrollStateListener scrollListener;

    public static DecorationPlanListFragment newInstance(int type, ScrollableLayout scrollableLayout) {
        Bundle args = new Bundle();
        // The type goes into the arguments bundle, which the fragment framework keeps when it
        // re-creates the fragment, unlike the scrollableLayout field.
        args.putInt("type", type);
        DecorationPlanListFragment fragment = new DecorationPlanListFragment();
        fragment.setArguments(args);
        fragment.scrollableLayout = scrollableLayout;
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ask_list;
    }


    @Override
    protected void initValue() {
        super.initValue();
        // A fragment the pager restores after the activity is re-created was not made by
        // newInstance, so it takes the layout of its activity.
        if (scrollableLayout == null && getActivity() != null) {
            scrollableLayout = (ScrollableLayout) getActivity().findViewById(R.id.scrollableLayout);
        }

        initPresenter();
    }

    private void initPresenter() {
        // Reads the type saved by newInstance; a bundle without the key gives 0, which is
        // TYPE_LATEST.
        int type = getArguments().getInt("type");
        presenter = new ArticlePresenter<DecPlanAskBean>(mContext, this)
                .setUrl(UrlConstants.DECORATION_PLAN_ASK_LIST)
                .setBeanClass(DecPlanAskBean.class)
                .addParam("askingType", 2)
                .addParam("sort", type);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        listView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new com.calvonor.mainapp.business.design.decorationplan.adapter.DecPlanAskAdapter(mContext, listView, null);
        listView.setAdapter(adapter);
        listView.setNoLoadMoreHideView(false);
        listView.setNoLoadMoreHideViewFrist(true);
        // Stops pull-to-refresh from reacting to horizontal drags such as pager swipes.
        refreshLayout.disableWhenHorizontalMove(true);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setRefreshListener(new BaseAskAdapter.ArticleRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });

        listView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the shared ScrollableLayout says it can pull
                // to refresh, so the gesture is gated by that layout's state.
                return scrollableLayout.canPullToRefresh();
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // IDLE shows the button. Every other state, such as dragging or settling, hides
                // it, so a fling keeps the button hidden until the list comes to rest.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if(scrollListener!=null){
                            scrollListener.onShowButton();
                        }
                        break;

                    default:
                        if(scrollListener!=null){
                            scrollListener.onHideButton();
                        }
                }
            }
        });
    }

    public void setScrollListener(ScrollStateListener listener){
        this.scrollListener = listener;
    }

    @Override
    public void showData(List<DecPlanAskBean> data) {
        // A first load replaces the whole list. appendData below adds to the end for load-more,
        // and refreshData also ends the pull-to-refresh indicator.
        dismissDialog();
        adapter.getDataList().clear();
        adapter.getDataList().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendData(List<DecPlanAskBean> data) {

        adapter.getDataList().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData(List<DecPlanAskBean> data) {
        dismissDialog();
        refreshLayout.refreshComplete();

        adapter.getDataList().clear();
        adapter.getDataList().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreFailed() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void setHasLoadMore(boolean hasMore) {
        // Passing false tells the list that no further pages exist, so it stops asking for
        // load-more.
        listView.setHasLoadMore(hasMore);
    }

    @Override
    public void onLoadError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        adapter.showLoadFailed();

    }

    @Override
    public void onRefreshError() {

    }

    @Override
    public void onNetworkError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        adapter.showNetworkError();
    }

    @Override
    public void onRefreshNetworkError() {

    }

    @Override
    public void onLoadMoreNetworkError() {

    }

    /**
     * Makes the initial load happen only the first time this page becomes visible; later visits
     * keep the data already shown.
     */
    private boolean firstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            // setUserVisibleHint can be called before initValue has built the presenter, so the
            // load is posted to run later and the presenter is built here if it is still null.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                    if (presenter == null)
                        initPresenter();
                    presenter.loadData();
                }
            });

        }
    }

    @Override
    public View getScrollableView() {
        // Returns the list so the shared ScrollableLayout can follow this page's scroll position.
        return listView;
    }
}
