/*
 * Shows a two-column grid of integers in a load-more list that grows through delayed, simulated
 * pages. initWidget fills 20 starting items, binds them through the grid adapter and registers a
 * load listener. Each load request waits one second, appends ten values and sets the load-more
 * flag again. The remaining overrides report lifecycle stages to the tracing and application-state
 * monitors, keyed by class name.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.GridDemoAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GridViewDemoActivity extends BaseActivity implements TraceFieldInterface {

    LoadMoreRecyclerView recyclerView;
    /**
     * Raw list used both by the adapter and by the load callback. It holds 0..19 and then repeated
     * runs of 0..9, so its values are not unique.
     */
    List items = new ArrayList();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_grid_view_demo;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        for (int i = 0; i < 20; i++) {
            items.add(i);
        }

        final GridDemoAdapter adapter = new GridDemoAdapter(this, items);
        // A span count of 2 places items side by side in rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasLoadMore(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // postDelayed queues the Runnable on the UI thread after 1000 ms, so the list and
                // adapter are changed on the same thread that draws them.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < 10; i ++) {
                            items.add(i);
                            adapter.notifyDataChanged();
                        }
                        // The size is checked after adding, so loading stops once the list holds
                        // 60 items: from 20, loads bring it to 30, 40, 50 and 60, and the fourth
                        // load turns load-more off.
                        if (items.size() < 60) {
                            recyclerView.setHasLoadMore(true);
                        } else {
                            recyclerView.setHasLoadMore(false);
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
