/*
 * Shows a two-column grid screen with a fixed title and fills its adapter with nine Integer items
 * of value 0. Widgets are found in initWidget, the pull handler is attached in initListener, and
 * the adapter is created and attached only in initData. The list therefore has no adapter until
 * initData runs. The lifecycle overrides report to a tracing agent.
 */
package com.calvonor.mainapp.business.design.special;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.special.adapter.SpecialCollectionAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Arrays;

/**
 * 专题合集
 */
@NBSInstrumented
public class SpecialCollectionActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Created in initData rather than initValue, so it stays null through initWidget and
     * initListener.
     */
    private SpecialCollectionAdapter adapter;
    PullToRefreshWithHorFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_special_collection;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The title is a fixed string, not read from an Intent extra.
        setTitle("专题合集");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts only when the recycler view cannot scroll further up, so a pull
                // in mid-list scrolls the grid instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter = new SpecialCollectionAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Adds nine Integer items, each 0, to the adapter's list and then notifies the adapter of
        // the change.
        adapter.getData().addAll(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0));
        adapter.notifyDataChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a trace named after this class after base creation; the later lifecycle overrides
        // report to the tracing agent before calling super.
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
