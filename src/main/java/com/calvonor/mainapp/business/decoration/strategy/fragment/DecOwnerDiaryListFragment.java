/*
 * Shows owner diary entries for one label id, loaded by a generic ArticlePresenter. The presenter
 * reports back through this fragment's ArticleView methods: showData and refreshData replace the
 * list, appendData extends it, and the error methods swap in status views. The presenter is
 * configured in initValue with the list URL, the labelId parameter and the bean class. A first
 * page is requested in initData and again the first time setUserVisibleHint reports the fragment
 * visible. Pull-to-refresh is allowed only while the app bar is fully expanded and the list is at
 * its top.
 */
package com.calvonor.mainapp.business.decoration.strategy.fragment;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.diary.adapter.OwnerDiaryAdapter;
import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticlePresenter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticleView;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.frame.bean.decoration.bean.diary.OwnerDiaryBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * Function:业主日记列表页面
 */
public class DecOwnerDiaryListFragment extends StrategyBaseFragment implements ArticleView<OwnerDiaryBean> {
    private PullToRefreshFrameLayout pullToRefreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private OwnerDiaryAdapter adapter;
    private ArticlePresenter<OwnerDiaryBean> presenter;
    /**
     * Static, so it holds the app bar from the latest newInstance(AppBarLayout, int) call for
     * every instance.
     */
    private static AppBarLayout appBarLayout;
    private boolean appBarExpanded;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private boolean scrolledToTop;
    /**
     * Lets setUserVisibleHint trigger a load only on the first time the fragment becomes visible.
     */
    private boolean firstLoad = true;
    /**
     * Static fallback for when the arguments lack "labelId". It holds the id from the most recent
     * newInstance(AppBarLayout, int) call.
     */
    private static int labelId;

    public static DecOwnerDiaryListFragment newInstance(AppBarLayout appBarLayout, int id) {
        DecOwnerDiaryListFragment.appBarLayout = appBarLayout;
        labelId = id;
        Bundle args = new Bundle();
        args.putInt("labelId", id);
        DecOwnerDiaryListFragment fragment = new DecOwnerDiaryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the arguments empty, so the label comes from the static labelId. initListener uses
     * the static app bar, so the other factory must have set it earlier.
     */
    public static DecOwnerDiaryListFragment newInstance() {
        Bundle args = new Bundle();
        DecOwnerDiaryListFragment fragment = new DecOwnerDiaryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ask_list;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Built here so the presenter already exists when initData calls loadFirstPage.
        initPresenter();
    }

    private void initPresenter() {
        // A value in the arguments wins over the static one. For example, newInstance() called
        // after newInstance(bar, 7) finds no key and uses 7.
        presenter = new ArticlePresenter<OwnerDiaryBean>(mContext, this).setUrl(UrlConstants.OWNER_DIARY_LIST).addParam("labelId", getArguments().getInt("labelId", labelId)).setBeanClass(OwnerDiaryBean.class);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The layout's view must be this subclass, or the cast throws.
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OwnerDiaryAdapter(mContext, recyclerView, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setNoLoadMoreHideViewFrist(true);
        pullToRefreshLayout.setRefreshEnabled(true);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadFirstPage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setRefreshListener(new BaseAskAdapter.ArticleRefreshListener() {
            @Override
            public void onRefresh() {
                // A retry started from the adapter shows the dialog and reloads the first page.
                showDialog();
                presenter.loadFirstPage();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Same gating as the app bar and scroll flags. A pull at any other moment scrolls
                // instead of refreshing.
                return appBarExpanded && scrolledToTop;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshData and onRefreshError both close the header, as does onRefreshComplete.
                presenter.refresh();
            }
        });
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarExpanded = verticalOffset >= 0;
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        recyclerView.addOnScrollListener(new AppBarScrollListener(appBarLayout, pullToRefreshLayout, recyclerView, new AppBarScrollListener.AtTopCallback() {
            @Override
            public void onAtTop(Boolean atTop) {
                scrolledToTop = atTop;
            }
        }));
    }

    @Override
    public void showData(List<OwnerDiaryBean> beans) {
        // Replaces the whole list and closes the dialog.
        dismissDialog();
        adapter.getDataList().clear();
        adapter.getDataList().addAll(beans);
        adapter.notifyDataChanged();
    }

    @Override
    public void appendData(List<OwnerDiaryBean> beans) {
        // Adds to the end without clearing. The dialog is left as it is.
        adapter.getDataList().addAll(beans);
        adapter.notifyDataChanged();
    }

    @Override
    public void refreshData(List<OwnerDiaryBean> beans) {
        dismissDialog();
        // Also closes the pull-to-refresh header.
        pullToRefreshLayout.refreshComplete();
        adapter.getDataList().clear();
        adapter.getDataList().addAll(beans);
        adapter.notifyDataChanged();
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshLayout.refreshComplete();
    }

    @Override
    public void setHasLoadMore(boolean hasLoadMore) {
        // The footer's load-more state follows whatever the presenter reports.
        recyclerView.setHasLoadMore(hasLoadMore);
    }

    /**
     * onLoadStart, onLoadComplete, onEmpty and onNoMoreData do nothing here, so those events leave
     * the list and footer as they are.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadError() {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        adapter.showLoadError();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onRefreshError() {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        // A refresh failure shows the empty view, whereas onLoadError shows the error view.
        adapter.showEmpty();
    }

    @Override
    public void onDestroyView() {
        // The null checks keep this from throwing if initListener never ran. Clearing the field
        // makes a second call do nothing.
        if (appBarLayout != null && offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clearing firstLoad first means later visibility changes never reload.
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            // Posted to the handler, so the load runs after this call returns.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                    // The presenter can still be null if visibility is reported before initValue.
                    // Building it needs only the arguments.
                    if (presenter == null) {
                        initPresenter();
                    }
                    presenter.loadFirstPage();
                }
            });
        }
    }
}
