/*
 * Shows integers in a vertical load-more list that grows by ten per delayed load until it holds
 * 100 entries. initWidget builds 20 items and wires them through the list adapter. The load
 * listener waits half a second, checks the size of the adapter's current list, and only then
 * appends ten more or turns loading off. The lifecycle overrides report each stage to the tracing
 * and application-state monitors by class name.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.ListDemoAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ListViewDemoActivity extends BaseActivity implements TraceFieldInterface {

    LoadMoreRecyclerView recyclerView;
    /**
     * Kept as a field so that the delayed callback can read and extend the list through
     * adapter.getItems() rather than through items.
     */
    ListDemoAdapter adapter;
    List items;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_list_view_demo;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setNoLoadMoreHideView(false);
        items = new ArrayList();
        for (int i = 0; i < 20; i++) {
            items.add(i);
        }
        adapter = new ListDemoAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        recyclerView.setHasLoadMore(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The Runnable runs on the UI thread 500 ms after the request, so the adapter is
                // only touched from the thread that draws it.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The size is checked before adding. From 20 items, eight loads reach 100,
                        // and the ninth request adds nothing and only turns load-more off, so the
                        // list never grows past 100.
                        if (adapter.getItems().size() < 100) {
                            // New values are gathered in a separate list and appended in one
                            // addAll call, followed by a single refresh.
                            List list = new ArrayList();
                            for (int i = 0; i < 10; i++) {
                                list.add(i);
                            }
                            adapter.getItems().addAll(list);
                            adapter.notifyDataChanged();
                            recyclerView.setHasLoadMore(true);
                        } else {
                            recyclerView.setHasLoadMore(false);
                        }
                    }
                }, 500);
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
