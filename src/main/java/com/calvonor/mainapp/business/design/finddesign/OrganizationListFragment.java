/*
 * Shows design organizations in a list with three sort choices as checkable text views, loading
 * them page by page through OrganizationPresenter and displaying them with OrganizationAdapter.
 * The active sort is held in currentFilter and is passed on every first-page load and every
 * load-more call, so paging follows the chosen order. Tapping a different sort scrolls back to the
 * top and reloads, either through the pull-to-refresh layout or directly when the fragment was
 * created without pull-to-refresh. The presenter reports back through the DesignerDataView
 * methods, which replace or append rows and set the load-more footer. The fragment also hands its
 * list to a ScrollableHelper as the scrollable child.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.finddesign.adapter.OrganizationAdapter;
import com.calvonor.mainapp.frame.bean.design.finddesign.OrganizationBean;
import com.calvonor.mainapp.frame.presenter.design.OrganizationPresenter;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设计机构Fragment
 */
@NBSInstrumented
public class OrganizationListFragment extends BaseFragment implements View.OnClickListener, DesignerDataView<OrganizationBean>, ScrollableHelper.ScrollableChild {

    /**
     * Argument key written by newInstance and read in initValue.
     */
    private static final String NEED_PULL_REFRESH_KEY = "NEED_PULL_REFRESH";

    //智能排序
    private static final int FILTER_SMART = 1;
    //团队最多
    private static final int FILTER_TEAM = 2;
    //案例最多
    private static final int FILTER_CASE = 3;

    private CheckableTextView smartFilterView;
    private CheckableTextView teamFilterView;
    private CheckableTextView caseFilterView;

    private PullToRefreshWithHorFrameLayout refreshLayout;
    private LoadMoreWithHorRecycleView recyclerView;

    private OrganizationPresenter presenter;
    private OrganizationAdapter adapter;

    /**
     * Starts at smart sort, matching the view checked in initWidget; onClick compares against it
     * so a tap on the sort already active does not reload.
     */
    private int currentFilter = FILTER_SMART;

    /**
     * 是否允许下拉刷新
     */
    private boolean needPullRefresh = true;

    /**
     * The flag goes into the argument bundle rather than straight into the field, so it is
     * restored when the system recreates the fragment.
     */
    public static OrganizationListFragment newInstance(boolean needPullRefresh) {
        Bundle args = new Bundle();
        // 是否允许下拉刷新
        args.putBoolean(NEED_PULL_REFRESH_KEY, needPullRefresh);
        OrganizationListFragment fragment = new OrganizationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_organization_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Without arguments, pull-to-refresh stays allowed by the field's default.
        if (getArguments() != null) {
            needPullRefresh = getArguments().getBoolean(NEED_PULL_REFRESH_KEY);
        }
        presenter = new OrganizationPresenter(mContext, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        smartFilterView = (CheckableTextView) findViewById(R.id.tvSmartFilter);
        // Smart sort is shown as selected from the start to match currentFilter.
        smartFilterView.setChecked(true);
        teamFilterView = (CheckableTextView) findViewById(R.id.tvTeamFilter);
        caseFilterView = (CheckableTextView) findViewById(R.id.tvCaseFilter);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty mutable list that showDesigners and appendDesigners
        // edit in place.
        adapter = new OrganizationAdapter(mContext, new ArrayList<OrganizationBean>());
        recyclerView.setAdapter(adapter);

        // Load-more stays off, with its footer not hidden, until setHasMore reports more pages
        // after the first load.
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setHasLoadMore(false);
        refreshLayout.setPullToRefresh(needPullRefresh);
        refreshLayout.disableWhenHorizontalMove(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        smartFilterView.setOnClickListener(this);
        teamFilterView.setOnClickListener(this);
        caseFilterView.setOnClickListener(this);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when pull-to-refresh is allowed and the list is scrolled to
                // its top.
                return needPullRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the first page with the current sort.
                reRequestData();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested with the same sort as the pages already shown.
                presenter.loadMore(currentFilter);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the first load by driving the refresh layout from code, which reaches
        // reRequestData through the handler set in initListener.
        refreshLayout.autoRefresh();
    }

    /**
     * 供外部调用，用于重置展示智能排序的数据
     */
    public void triggerSmartFilter() {
        // Null until initWidget runs, so a call made before the views exist does nothing.
        if (smartFilterView != null) {
            // Goes through onClick just like a tap: the smart view is checked and tracked, and
            // data reloads only if another sort was active.
            smartFilterView.callOnClick();
        }
    }

    @Override
    public void reRequestData() {
        presenter.loadData(currentFilter);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        // 如果点击的是过滤选项，先把所有的取消选中
        if (id == R.id.tvSmartFilter || id == R.id.tvTeamFilter || id == R.id.tvCaseFilter) {
            smartFilterView.setChecked(false);
            teamFilterView.setChecked(false);
            caseFilterView.setChecked(false);
        }
        // 统计用的 map
        HashMap<String, Object> map;
        switch (id) {
            case R.id.tvSmartFilter:
                if (adapter != null) {
                    // The adapter is told the sort label, and the same label is sent as both sort
                    // type and sort name in the tracking map.
                    adapter.setSortName(getString(R.string.smart_filter));
                }
                map = new HashMap<>();
                map.put(StatConstants.StatKeys.SORT_TYPE, getString(R.string.smart_filter));
                map.put(StatConstants.StatKeys.SORT_NAME, getString(R.string.smart_filter));
                DecorationTracker.trackEvent(OrganizationListFragment.class, 2144, map);
                smartFilterView.setChecked(true);
                // A repeat tap on the active sort only updates the label and tracking; it neither
                // scrolls nor reloads.
                if (currentFilter != FILTER_SMART) {
                    currentFilter = FILTER_SMART;
                    // Back to the top so the reloaded first page is not shown mid-list.
                    recyclerView.scrollToPosition(0);
                    // With pull-to-refresh the header animation runs and its handler calls
                    // reRequestData; without it the load starts at once.
                    if (needPullRefresh) {
                        refreshLayout.autoRefresh();
                    } else {
                        reRequestData();
                    }
                }
                break;
            case R.id.tvTeamFilter:
                if (adapter != null) {
                    adapter.setSortName(getString(R.string.design_team_maximum));
                }
                map = new HashMap<>();
                map.put(StatConstants.StatKeys.SORT_TYPE, getString(R.string.design_team_maximum));
                map.put(StatConstants.StatKeys.SORT_NAME, getString(R.string.design_team_maximum));
                DecorationTracker.trackEvent(OrganizationListFragment.class, 2144, map);
                teamFilterView.setChecked(true);
                if (currentFilter != FILTER_TEAM) {
                    currentFilter = FILTER_TEAM;
                    recyclerView.scrollToPosition(0);
                    if (needPullRefresh) {
                        refreshLayout.autoRefresh();
                    } else {
                        reRequestData();
                    }
                }
                break;
            case R.id.tvCaseFilter:
                if (adapter != null) {
                    adapter.setSortName(getString(R.string.production_maximum));
                }
                map = new HashMap<>();
                map.put(StatConstants.StatKeys.SORT_TYPE, getString(R.string.production_maximum));
                map.put(StatConstants.StatKeys.SORT_NAME, getString(R.string.production_maximum));
                DecorationTracker.trackEvent(OrganizationListFragment.class, 2144, map);
                caseFilterView.setChecked(true);
                if (currentFilter != FILTER_CASE) {
                    currentFilter = FILTER_CASE;
                    recyclerView.scrollToPosition(0);
                    if (needPullRefresh) {
                        refreshLayout.autoRefresh();
                    } else {
                        reRequestData();
                    }
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showDesigners(List<OrganizationBean> demandList) {
        // Replaces the rows in place on the adapter's own list; demandList must be non-null
        // because it is passed straight to addAll.
        if (adapter != null && adapter.getData() != null) {
            adapter.getData().clear();
            adapter.getData().addAll(demandList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendDesigners(List<OrganizationBean> demandList) {
        // Null or empty pages are ignored, so an empty load-more causes no redraw.
        if (adapter != null && adapter.getData() != null
                && demandList != null && demandList.size() != 0) {
            adapter.getData().addAll(demandList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmpty() {
        refreshLayout.refreshComplete();
        dismissDialog();
        // Unlike setHasMore, an empty result always hides the footer and stops further page loads.
        adapter.showEmpty();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        // An error gets the same footer handling as an empty result before the adapter shows its
        // error state.
        adapter.showError();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        refreshLayout.refreshComplete();
        // The footer is hidden only when there are no more pages and no rows; for example, hasMore
        // false with 0 rows hides it, while hasMore false with 20 rows keeps it shown.
        if (!hasMore && adapter.getData().size() == 0) {
            recyclerView.setNoLoadMoreHideView(true);
        } else {
            recyclerView.setNoLoadMoreHideView(false);
        }
        recyclerView.setHasLoadMore(hasMore);
    }

    @Override
    public void onLoadFinished() {
        // Ends both the pull indicator and the load-more indicator, and turns off further page
        // loads.
        refreshLayout.refreshComplete();
        recyclerView.setHasLoadMore(false);
        recyclerView.finishLoadMore();
    }

    @Override
    public View getScrollableView() {
        // Given to ScrollableHelper so the host layout can check this list's scroll position.
        return recyclerView;
    }

}
