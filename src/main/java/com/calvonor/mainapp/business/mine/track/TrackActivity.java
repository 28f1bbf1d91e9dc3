/*
 * Shows the user's browsing footprint list with pull-to-refresh, a header action to clear it, and
 * empty, network-error and service-failure panels. TrackPresenter loads rows into trackList and
 * reports through the TrackListView callbacks. TrackDeletePresenter handles clearing everything
 * and reports through TrackDeleteView. initValue sets up the header text, the list, the adapter
 * and both presenters. initWidget and initListener then bind the views and actions, and initData
 * shows the loading dialog and runs the first refresh. Unlike the follow screen, nothing reloads
 * on resume. A reload happens on refresh, on onRefreshRequested, or after a failed delete.
 */
package com.calvonor.mainapp.business.mine.track;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.dialog.ConfirmDialog;
import com.calvonor.mainapp.business.mine.track.adapter.TrackAdapter;
import com.calvonor.mainapp.frame.bean.mine.track.TrackAllBean;
import com.calvonor.mainapp.frame.presenter.mine.track.TrackDeletePresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.TrackPresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.view.TrackDeleteView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.TrackListView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 足迹
 */
@NBSInstrumented
public class TrackActivity extends BaseActivity implements TrackListView, TrackDeleteView, TraceFieldInterface {

    /**
     * Rows shown on screen. The list is cleared when page-1 results arrive and appended to
     * otherwise, then copied into the adapter's list. The clear action checks its size.
     */
    ArrayList<TrackAllBean> trackList;

    TrackPresenter trackPresenter;
    TrackDeletePresenter deletePresenter;

    TrackAdapter adapter;
    LoadMoreRecyclerView recyclerView;
    PullToRefreshFrameLayout refreshLayout;
    RelativeLayout rightHeader;
    TextView emptyText;
    TextView hintTipText;

    LinearLayout defaultRoot;
    LinearLayout networkErrorLayout;
    LinearLayout serviceFailureLayout;
    TextView refreshButton;
    TextView failureRefreshButton;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mine_track;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("足迹");
        rightHeader = getHeaderRightLayout();
        rightHeader.setVisibility(View.VISIBLE);
        //获取文本控件
        TextView textView = (TextView) rightHeader.getChildAt(3);
        textView.setVisibility(View.VISIBLE);
        textView.setText("清空");

        trackList = new ArrayList<>();
        adapter = new TrackAdapter(this, trackList);
        trackPresenter = new TrackPresenter(this, this);
        deletePresenter = new TrackDeletePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRoot = (LinearLayout) findViewById(R.id.ll_default_root);
        //空数据展示布局
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        ImageView emptyImg = (ImageView) findViewById(R.id.img_default);
        emptyImg.setImageResource(R.mipmap.not_attention);
        emptyText = (TextView) findViewById(R.id.tv_2);
        hintTipText = (TextView) findViewById(R.id.tv_3);
        emptyText.setText("还没有留下足迹,去首页逛逛吧");
        hintTipText.setText("首页逛逛");

        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = getLinearLayout(R.id.ll_default_network);
        refreshButton = getTextView(R.id.tv_refresh);
        failureRefreshButton = getTextView(R.id.tv_failure_refresh);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // These presenter calls take no argument, unlike the follow list's empty-string
                // ones.
                trackPresenter.loadMore();
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                trackPresenter.refresh();
            }
        });

        hintTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(TrackActivity.this, MainActivity.class);
                intent.putExtra("request_pay_key", 1);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The click is set on the whole right header layout, not only its text.
        rightHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Checks the loaded rows, not any server count. When nothing is loaded, the trace
                // is closed before the early return so enter and exit stay paired.
                if (trackList.size() == 0) {
                    ToastUtils.show(TrackActivity.this, "没有留下任何足迹！");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                ConfirmDialog dialog = new ConfirmDialog(TrackActivity.this, "确定删除?", new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Shown only after confirmation. The delete callbacks dismiss it.
                        showDialog();
                        deletePresenter.deleteAll();
                    }
                });
                dialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                trackPresenter.refresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                trackPresenter.refresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs once when the screen is set up.
        showDialog();
        trackPresenter.refresh();
    }

    @Override
    public void onTrackListLoaded(List<TrackAllBean> results) {
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        refreshLayout.refreshComplete();
        dismissDialog();

        // Page 1 replaces earlier rows, and any later page adds to them.
        if (trackPresenter.currentPage == 1) {
            trackList.clear();
        }

        // Null results count as an empty page. Load-more is turned off in both branches, so after
        // any result further rows come only from a refresh.
        if (results != null) {
            trackList.addAll(results);
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(false);
        }
        if (trackList.size() == 0) {
            defaultRoot.setVisibility(View.VISIBLE);
        } else {
            defaultRoot.setVisibility(View.GONE);
        }
        adapter.getDataList().clear();
        adapter.getDataList().addAll(trackList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListLoadFailed(String code, String msg) {
        refreshLayout.refreshComplete();
        recyclerView.setHasLoadMore(false);
        dismissDialog();
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);

        // Picks the panel by checking connectivity when the failure arrives. The rows already
        // loaded are kept.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            serviceFailureLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshRequested() {
        // Reloads without showing the loading dialog.
        trackPresenter.refresh();
    }

    @Override
    public void onDeleteFailed(String msg) {
        dismissDialog();
        //刷新当前数据页面
        trackPresenter.refresh();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, getResString(R.string.del_failure));
        } else {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    public void onDeleteError(String code, String msg) {
        dismissDialog();
        // No reload here. Offline, a network hint is shown; online with an empty msg, no toast is
        // shown at all.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These overrides only report lifecycle steps to the tracing engine around the super call.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
