/*
 * Shows exchange gifts in a two-column staggered grid, filtered by the price-range tab chosen in a
 * horizontal tab strip. Each load goes through loadData, which records in loadType whether it is a
 * refresh or a next page, then asks ExchangePresenter2 for matching data with the current
 * selectedRange. The presenter answers through onExchangesLoaded, onExchangeEmpty or
 * onExchangeError. Each of these reads loadType to decide whether to replace or append rows, end
 * the refresh, or swap the grid for a single-column layout holding an error or empty view.
 * Pull-to-refresh is allowed only while the app bar is fully expanded.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.exchange.ExchangeAdapter;
import com.calvonor.mainapp.business.mine.vip.adapter.exchange.TabAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.ExchangePresenter2;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView4;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商场好礼
 */
@NBSInstrumented
public class OfflineExchange2Activity extends BaseActivity implements TabAdapter.TabListener, ExchangeView4, TraceFieldInterface {
    /**
     * Tab labels; the label of the chosen tab is passed to the presenter as the filter.
     */
    private static final String[] PRICE_RANGES = {"全部", "2万分以下", "2万-6万", "6万-20万", "20万分以上"};
    /**
     * Set by every loadData call and read by the callbacks to know which kind of request they
     * answer. Because it is static, all instances of this activity share it.
     */
    private static int loadType = 0; //加载类型
    private static final int REQUEST_REFRESH = 0; //刷新
    private static final int REQUEST_LOAD_MORE = 1; //加载更多
    private LoadMoreRecyclerView recyclerView;
    private ExchangeAdapter adapter;
    private ExchangePresenter2 presenter;
    private AppBarLayout appBarLayout;
    private PullToRefreshFrameLayout refreshLayout;
    private RecyclerView tabRecyclerView;
    private TabAdapter tabAdapter;
    /**
     * Stays null until a tab is chosen, so the first loads pass null as the range.
     */
    private String selectedRange;
    /**
     * True while the app bar offset is 0, that is, while the bar is fully expanded.
     */
    private boolean atTop = true;

    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_offline_exchange2;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        tabRecyclerView = (RecyclerView) findViewById(R.id.recyclerTab);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);

        tabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        tabAdapter = new TabAdapter(this, Arrays.asList(PRICE_RANGES), this);
        tabRecyclerView.setAdapter(tabAdapter);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ExchangeAdapter(this, new ArrayList<OfflineExchangeBean>());
        recyclerView.setAdapter(adapter);
        // The grid starts with false here; the error and empty paths set it to true when they
        // switch to the single-column layout.
        recyclerView.setNoLoadMoreHideView(false);

        setTitle("商场好礼");
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int vOffset) {
                // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
                atTop = vOffset == 0;
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh needs both the expanded bar and the default check that the content
                // cannot scroll up any further, so a downward pull with a collapsed bar expands
                // the bar instead of refreshing.
                return atTop && super.checkCanDoRefresh(frame, content, header);
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(REQUEST_REFRESH);
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(REQUEST_LOAD_MORE);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created here, before the first loadData call that uses it.
        presenter = new ExchangePresenter2(this, this);
        showDialog();
        loadData(REQUEST_REFRESH);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // The base class's retry hook reloads the first page with the current range.
        loadData(REQUEST_REFRESH);
    }

    private void loadData(int type) {
        loadType = type;
        if (loadType == REQUEST_REFRESH) {
            // A refresh turns load-more back on before the request, because an earlier short or
            // empty page turned it off.
            recyclerView.setHasLoadMore(true);
            showDialog();
            presenter.loadExchanges(selectedRange);
        } else {
            showDialog();
            presenter.loadMoreExchanges(selectedRange);
        }
    }

    @Override
    public void onExchangesLoaded(List<OfflineExchangeBean> exchangeBeans) {
        switch (loadType) {
            case REQUEST_REFRESH:
                //清除数据
                dismissDialog();
                // The grid layout manager is set again because the error and empty paths swap in a
                // LinearLayoutManager for their single full-width view.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                refreshLayout.refreshComplete();
                adapter.getData().clear();
                break;
            default:
                break;
        }
        // A page of exactly 10 rows means more may follow; a page of 7 turns load-more off.
        if (exchangeBeans.size() == 10) {
            recyclerView.setHasLoadMore(true);
        } else {
            recyclerView.setHasLoadMore(false);
        }
        // Refresh pages land in the emptied list; next pages are appended after the rows already
        // shown.
        adapter.getData().addAll(exchangeBeans);
        adapter.notifyDataChanged();
        dismissDialog();
    }

    @Override
    public void onExchangeError(String message) {
        ToastUtils.show(this, message);
        // Load-more state ends for either kind of request; only a failed refresh also replaces the
        // content with the error view.
        recyclerView.loadMoreComplete();
        dismissDialog();
        if (loadType == REQUEST_REFRESH) {
            dismissDialog();
            refreshLayout.refreshComplete();
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setHasLoadMore(false);
            adapter.getData().clear();
            // The grid becomes a single column and load-more is turned off, so the error view
            // spans the full width on its own.
            adapter.showErrorView();
        }
    }

    @Override
    public void onExchangeEmpty() {
        //只有第一页是数据空时
        if (loadType == REQUEST_REFRESH) {
            dismissDialog();
            refreshLayout.refreshComplete();
            adapter.getData().clear();
            adapter.showEmptyView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(false);
            dismissDialog();
        }
    }

    @Override
    public void onTabSelected(int selectedPosition) {
        scrollTabToCenter(selectedPosition);
        // Both branches take the label at the selected index, so tab 0 passes its label just as
        // the others do.
        if (selectedPosition == 0) {
            selectedRange = PRICE_RANGES[0];
        } else {
            selectedRange = PRICE_RANGES[selectedPosition];
        }
        // autoRefresh runs the pull-to-refresh handler, whose onRefreshBegin reloads the first
        // page with the new range.
        refreshLayout.autoRefresh();
    }

    /**
     * 使选中的Tab处于屏幕中心
     */
    private void scrollTabToCenter(int selectedPosition) {
        View selectedTab = tabRecyclerView.getLayoutManager().findViewByPosition(selectedPosition);

        int[] location = new int[2];
        selectedTab.getLocationInWindow(location);

        // screenCenter is the left x at which the tab would sit centred. With a 1080 px screen and
        // a 200 px tab it is 440, so a tab whose left edge is at 900 makes the strip scroll by 460
        // px and brings the tab to 440.
        int screenCenter = (int) ((DensityUtils.getScreenWidth() - selectedTab.getWidth()) / 2f);
        tabRecyclerView.smoothScrollBy(location[0] - screenCenter, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lifecycle overrides report the class name to the tracing engine, the same way the
        // other activities here do.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
