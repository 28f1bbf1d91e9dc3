/*
 * Builds a points-exchange page from two modules, offline exchange entries (viewType 0) and goods
 * (viewType 1), each put into a BeanWrapper and shown by IntegralModuleAdapter in viewType order.
 * refreshData sends three requests. Each goods or exchange outcome, whether data, empty or
 * failure, calls onPartLoaded, which counts down pendingCount and rebuilds the list or shows a
 * status view when it reaches zero. The score reply only updates ScoreCache. Pull-to-refresh and a
 * tap on the error view both call refreshData again.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.recycler.IntegralModuleAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.ExchangePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsPresenter2;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScorePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.MyScoreView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的积分
 */
@NBSInstrumented
public class VipIntegrallNewActivity extends BaseActivity implements ScoreGoodsView, MyScoreView,
        LoadMoreView<OfflineExchangeBean>, TraceFieldInterface {

    /**
     * 尚未返回的请求数，归零后刷新整体界面
     */
    private int pendingCount = 2;
    /**
     * Each instance keeps its own counter. refreshData resets it to 2: one reply
     * for goods and one for exchange. The score request is not counted.
     */
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private IntegralModuleAdapter contentAdapter;
    private RelativeLayout contentLayout;
    private GoodsPresenter2 goodsPresenter;
    private ExchangePresenter exchangePresenter;
    private ScorePresenter myScorePresenter;
    /**
     * Read once in initValue and passed to every exchange-list request.
     */
    private String userId;
    /**
     * errorView is shown when nothing loaded and the network is unavailable; emptyView when the
     * network is available.
     */
    private StatusView errorView;
    private StatusView emptyView;

    /**
     * 页面展示的模块，按viewType存放
     */
    private Map<Integer, BeanWrapper> wrapperMap = new HashMap<>();

    /**
     * 初始化公共数据
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        userId = LocationUtils.getUserId();
        exchangePresenter = new ExchangePresenter(mContext, this);
        // Both lists request six items per page, since each appears as one module on this page.
        exchangePresenter.setPageSize(6);
        goodsPresenter = new GoodsPresenter2(mContext, this);
        goodsPresenter.setPageSize(6);
        myScorePresenter = new ScorePresenter(this, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_integral_new;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contentAdapter = new IntegralModuleAdapter(mContext, null);
        recyclerView.setAdapter(contentAdapter);
        // Load-more starts off; onPartLoaded turns it on after the first successful rebuild.
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
        initNoDataViews();
        setTitle("积分兑换");
        // The right-hand title action opens the points detail list.
        setRightOnClickListener("明细规则", getResources().getColor(R.color.gray_666666), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, IntegralListActivity.class);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        refreshData();
    }

    private void refreshData() {
        showDialog();
        // Reset before sending, so the goods and exchange replies of this round count down from 2.
        pendingCount = 2;
        goodsPresenter.loadFirstPage();
        exchangePresenter.loadExchangeList(userId);
        // Not counted in pendingCount; its reply only caches the score.
        myScorePresenter.loadScore();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
    }

    @Override
    public void onExchangeLoaded(List<OfflineExchangeBean> beans) {
        // A non-empty list becomes the viewType 0 module; null or empty still calls onPartLoaded
        // so the counter moves.
        if (beans != null && beans.size() > 0) {
            BeanWrapper beanWeapper = new BeanWrapper();
            beanWeapper.viewType = 0;
            beanWeapper.data = beans;
            onPartLoaded(beanWeapper);
        } else {
            onPartLoaded(null);
        }
    }

    /**
     * This and the other empty callbacks fill out the LoadMoreView contract; paging of the
     * exchange list is not used here.
     */
    @Override
    public void onExtraLoaded(List<OfflineExchangeBean> offlineExchangeBeans) {

    }

    @Override
    public void onRequestComplete() {
        // Ends the dialog and the pull indicator for the exchange request; the goods path does the
        // same in its own callbacks.
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void onHasMore(boolean b) {

    }

    @Override
    public void onLoadMoreDone() {

    }

    @Override
    public void onGoodsEmpty() {
        // An empty goods result counts as a finished part with nothing to show.
        onPartLoaded(null);
    }

    @Override
    public void onGoodsLoaded(List<ScoreGoodsBean> beans) {
        dismissDialog();
        refreshLayout.refreshComplete();
        if (beans != null && beans.size() > 0) {
            BeanWrapper beanWeapper = new BeanWrapper();
            beanWeapper.viewType = 1;
            beanWeapper.data = beans;
            onPartLoaded(beanWeapper);
        } else {
            onPartLoaded(null);
        }
    }

    @Override
    public void onLoadFailed(boolean isRefresh, String errorCode, String errorMsg) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // A failure still counts down, so the page is never stuck waiting for a reply that will
        // not come.
        onPartLoaded(null);
    }

    /**
     * Example: exchange returns 3 items, so the count goes to 1 and the map holds key 0; goods
     * then fails, so the count goes to 0 and the list shows only the exchange module. Synchronized
     * on the activity.
     */
    private synchronized void onPartLoaded(BeanWrapper beanWrapper) {
        pendingCount = pendingCount - 1;
        if (beanWrapper != null) {
            wrapperMap.put(beanWrapper.viewType, beanWrapper);
        }

        // Only the exact value 0 triggers a rebuild; further replies take the count below zero and
        // change nothing until refreshData resets it.
        if (pendingCount == 0) {
            List<BeanWrapper> wrappers = collectSortedWrappers();
            if (wrappers == null || wrappers.size() == 0) {
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    showNoDataNoti(contentLayout, emptyView);
                } else {
                    showNoDataNoti(contentLayout, errorView);
                }
            } else {
                hideNoDataNoti();
                recyclerView.setHasLoadMore(true);
                recyclerView.loadMoreComplete();
                // The adapter's data is replaced as a whole with the sorted modules.
                contentAdapter.getData().clear();
                contentAdapter.getData().addAll(wrappers);
                contentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 根据viewType由小到大排序
     */
    private List<BeanWrapper> collectSortedWrappers() {
        // HashMap iteration order is not guaranteed, so the values are copied and sorted, putting
        // exchange (0) above goods (1).
        List<BeanWrapper> wrappers = new ArrayList<>();
        for (Integer key : wrapperMap.keySet()) {
            wrappers.add(wrapperMap.get(key));
        }
        Collections.sort(wrappers, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareWrappers((BeanWrapper) o1, (BeanWrapper) o2);
            }

            public int compareWrappers(BeanWrapper a, BeanWrapper b) {
                if (a.viewType == b.viewType) {
                    return 0;
                } else if (a.viewType > b.viewType) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return wrappers;
    }

    private void initNoDataViews() {
        errorView = new StatusView(this, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                //点击刷新
                hideNoDataNoti();
                // The status view is hidden before reloading, so the dialog shows over the content
                // area.
                refreshData();
            }
        });
        // 空页面
        emptyView = new StatusView(this, false);
        emptyView.setStatusDecText("暂无礼品");
        emptyView.setImageStatusResource(R.mipmap.not_service_content);
    }

    @Override
    public void onScoreLoaded(MyScoreBean bean) {
        // Only caches the balance; this page shows no score view.
        ScoreCache.saveScoreBean(bean);
    }

    /**
     * Score failures are ignored here; they have no effect on pendingCount.
     */
    @Override
    public void onRequestFailed(boolean isRefresh, String errorCode, String errorMsg) {

    }

    /**
     * This and the following lifecycle overrides only report the class name to the NBS agent and
     * call super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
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
