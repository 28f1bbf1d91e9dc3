/*
 * Shows the user's welfare items as a paged list with pull-to-refresh, load-more and tap-to-open.
 * The fields set in initValue are used by initWidget and initListener, so initValue has to run
 * first. WelfarePresenter loads each page and answers through showWelfareList or showError. The
 * presenter's pageNum decides whether a page replaces the list or is appended to it, and its
 * pageSize decides whether more pages can be loaded. Tapping a row opens WelfareDetailActivity
 * with that row's id.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.GiftAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import com.calvonor.mainapp.frame.presenters.mine.vip.WelfarePresenter;
import com.calvonor.mainapp.frame.presenters.mine.vip.view.WelfareView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

@NBSInstrumented
public class WelfareListActivity extends BaseActivity implements WelfareView, TraceFieldInterface {
    private LinearLayout emptyLayout;

    private GiftAdapter adapter;

    private LoadMoreRecyclerView recyclerView;

    private PullToRefreshFrameLayout pullRefresh;

    private WelfarePresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的福利包");
        presenter = new WelfarePresenter(this, this);
        // The adapter and presenter are built here so that initWidget can attach the adapter and
        // the listeners can call the presenter.
        adapter = new GiftAdapter(this, null);

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        pullRefresh = (PullToRefreshFrameLayout) findViewById(R.id.pull_refresh);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_default);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // A pull gesture asks the presenter for a fresh load, and the result arrives in
        // showWelfareList or showError.
        pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadData();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Guards against a tap that has no row behind it. With 3 rows, position 3 fails
                // the size check and shows a toast instead of opening a screen.
                if (null == adapter || null == adapter.getData() || adapter.getData().size() <= position) {
                    ToastUtils.showToast(WelfareListActivity.this, "获取权益信息失败");
                } else {
                    Intent intent = new Intent(WelfareListActivity.this, WelfareDetailActivity.class);
                    // Only the row's id is passed, under the key welfareDetailID.
                    intent.putExtra("welfareDetailID", adapter.getData().get(position).getId());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取数据
        emptyLayout.setVisibility(View.VISIBLE);
        showDialog();
        presenter.loadData();

    }

    @Override
    public void showWelfareList(List<WelfareBean> tipsList) {
        // Both the initial dialog and the pull-to-refresh indicator are closed, whichever one
        // started this load.
        dismissDialog();
        pullRefresh.refreshComplete();
        emptyLayout.setVisibility(View.GONE);
        // A short page marks the end of the data. With pageSize 10, a page of 7 rows turns
        // load-more off. A page of exactly 10 leaves it on, so one more request may return
        // nothing.
        if (tipsList.size() < presenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        // Page 1 is a fresh load, so earlier rows are dropped before the new ones are added. Any
        // later page is appended to what is already listed.
        if (presenter.pageNum == 1) {
            adapter.getData().clear();
            if (tipsList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        adapter.getData().addAll(tipsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(boolean isFailed, String errorCode, String msg) {
        dismissDialog();
        pullRefresh.refreshComplete();
        // A failure shows the empty view only when no rows are listed.
        if (null == adapter.getData() || adapter.getData().isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // When the device is offline, a network hint is shown. When it is online, the server
        // message is shown, or a fixed fallback text if that message is empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(WelfareListActivity.this, "获取福利包失败");
            } else {
                ToastUtils.showToast(WelfareListActivity.this, msg);
            }
        } else {
            ToastUtils.showToast(WelfareListActivity.this, getResString(R.string.network_error_hint));
        }
    }

    /**
     * Each lifecycle override below reports the activity's class name to the NBS trace classes and
     * then runs the base behaviour. In onCreate the report comes after super; in the other
     * overrides it comes before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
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
