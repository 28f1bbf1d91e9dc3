/*
 * Shows integers in a two-column staggered vertical grid with simulated paging. initWidget loads
 * 20 items into the adapter. Each load request, one second later, appends ten values to the
 * activity's list, copies those ten into the adapter's list, refreshes once, and decides whether
 * more may load. Errors in that step are printed rather than thrown. The lifecycle overrides
 * report each stage to the tracing and application-state monitors by class name.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.StaggeredDemoAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class StaggeredgridDemoActivity extends BaseActivity implements TraceFieldInterface {

    LoadMoreRecyclerView recyclerView;
    StaggeredDemoAdapter adapter;
    /**
     * The activity's own record of loaded values. Its size, not the adapter's, decides when
     * loading stops.
     */
    List items = new ArrayList();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_staggeredgrid_demo;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        for (int i = 0; i < 20; i++) {
            items.add(i);
        }

        adapter = new StaggeredDemoAdapter(this, items);
        // Two vertical spans. StaggeredGridLayoutManager lets each column keep its own item
        // heights, so rows need not line up.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasLoadMore(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception in the append-and-refresh step is caught and printed, so
                        // it does not reach the UI thread's looper, and the load-more flag keeps
                        // its earlier value.
                        try {
                            for (int i = 0; i < 10; i++) {
                                items.add(i);
                            }
                            // Ten values are first added to items. Then only those new ten are
                            // appended to the adapter's list.
                            adapter.getItems().addAll(items.subList(items.size() - 10, items.size()));
                            // A single refresh is made after both lists have been updated.
                            adapter.notifyDataChanged();
                            // The size is checked after adding: from 20, four loads reach 60, and
                            // the fourth turns load-more off.
                            if (items.size() < 60) {
                                recyclerView.setHasLoadMore(true);
                            } else {
                                recyclerView.setHasLoadMore(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            }
        });

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after the base class has finished its own onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // This hook and the ones below report to the monitor first and then call the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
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
