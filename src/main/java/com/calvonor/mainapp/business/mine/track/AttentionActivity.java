/*
 * Shows the user's followed items as a paged list with pull-to-refresh and load-more, driven by
 * CollectListPresenter, which answers through the CollectListView callbacks in this class.
 * initValue builds collectList, the adapter and the presenter. initWidget attaches that adapter
 * and looks up the empty, network-error and service-failure panels. initListener wires scrolling,
 * pulling and the retry buttons to the presenter. Every onResume shows the loading dialog and asks
 * for a refresh, so the list is fetched again whenever the screen comes back. Results are merged
 * into collectList and then copied into the adapter's own list, while failures swap in one of the
 * two error panels.
 */
package com.calvonor.mainapp.business.mine.track;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.track.adapter.attention.AttentionAdapter;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectListView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 关注
 */

@NBSInstrumented
public class AttentionActivity extends BaseActivity implements CollectListView, TraceFieldInterface {

    /**
     * Rows gathered across pages. The list is cleared only when a result for page 1 arrives and is
     * appended to otherwise. onCollectListLoaded copies it into adapter.getDataList() after every
     * change.
     */
    List<AttentionCollectBean> collectList;

    /**
     * Built with this activity as both its context and the CollectListView it reports to. Its
     * currentPage and pageSize fields are read when results arrive.
     */
    CollectListPresenter presenter;
    AttentionAdapter adapter;
    LoadMoreRecyclerView recyclerView;
    LinearLayout networkErrorLayout;
    LinearLayout serviceFailureLayout;
    /**
     * Empty-state panel, shown only when collectList is still empty after a successful load.
     */
    LinearLayout defaultRoot;
    PullToRefreshFrameLayout refreshLayout;
    TextView refreshButton;
    TextView failureRefreshButton;
    TextView emptyText;
    TextView pickTipText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mine_attention;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("关注");
        collectList = new ArrayList<>();
        // initWidget sets this adapter on the RecyclerView, so it has to exist before that step
        // runs.
        adapter = new AttentionAdapter(this, collectList);
        presenter = new CollectListPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRoot = (LinearLayout) findViewById(R.id.ll_default_root);
        //空数据展示布局
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        ImageView emptyImg = (ImageView) findViewById(R.id.img_default);
        emptyImg.setImageResource(R.mipmap.not_attention);
        emptyText = (TextView) findViewById(R.id.tv_2);
        pickTipText = (TextView) findViewById(R.id.tv_3);
        emptyText.setText("没有任何关注,去挑一个吧");
        pickTipText.setText("挑一个");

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
                // Load-more and pull-to-refresh both pass an empty string. Page bookkeeping stays
                // in the presenter, and the rows come back through onCollectListLoaded.
                presenter.loadMore("");
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh("");
            }
        });

        pickTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit calls bracket the click for the tracing engine, with exit placed
                // after the click's work.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(AttentionActivity.this, MainActivity.class);
                // Opens MainActivity with the extra request_pay_key set to 1, the same extra
                // TrackActivity sends from its empty-state link.
                intent.putExtra("request_pay_key", 1);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Both retry buttons show the loading dialog before refreshing, and whichever
                // callback answers dismisses it.
                showDialog();
                presenter.refresh("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                presenter.refresh("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return, for example after the pick link
        // opened MainActivity, so each return reloads the list.
        showDialog();
        presenter.refresh("");
    }

    @Override
    public void onCollectListLoaded(List<AttentionCollectBean> arrayList, int size) {
        dismissDialog();
        try {
            networkErrorLayout.setVisibility(View.GONE);
            serviceFailureLayout.setVisibility(View.GONE);
            refreshLayout.refreshComplete();
            // Page 1 means a fresh load, so old rows are dropped first and a refresh does not
            // duplicate them. For any later page the rows are appended.
            if (presenter.currentPage == 1) {
                collectList.clear();
            }

            collectList.addAll(arrayList);

            // A page shorter than pageSize counts as the last one. Example: with pageSize 10, ten
            // rows keep load-more on and seven rows switch it off. If the final page holds exactly
            // ten rows, one more request returns zero rows and switches it off.
            if (arrayList.size() < presenter.pageSize) {
                recyclerView.setHasLoadMore(false);
            } else {
                recyclerView.setHasLoadMore(true);
            }
            // Checks the accumulated list, not this page, so an empty later page leaves earlier
            // rows on screen.
            if (collectList.size() == 0) {
                defaultRoot.setVisibility(View.VISIBLE);
            } else {
                defaultRoot.setVisibility(View.GONE);
            }
            adapter.getDataList().clear();
            adapter.getDataList().addAll(collectList);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(String code, String msg, int lastPage) {
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRoot.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError(int lastPage) {
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRoot.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lifecycle overrides only report to the tracing engine around the matching super
        // call.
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
