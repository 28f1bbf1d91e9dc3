/*
 * Sets up a "项目经理" list screen: a LoadMoreRecyclerView with a ManagerListAdapter, a vertical
 * LinearLayoutManager and an item click listener. The remaining overrides report each lifecycle
 * step, by class name, to the NBS tracing hooks.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.ManagerListAdapter;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

@NBSInstrumented
public class JzManagerListActivity extends BaseActivity implements TraceFieldInterface {
    LoadMoreRecyclerView recyclerView;
    ManagerListAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jz_manager_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("项目经理");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // The adapter starts with null data; the code here never passes it a list afterwards.
        adapter = new ManagerListAdapter(mContext, null);
        recyclerView.setAdapter(adapter);
        // A vertical linear layout, so the list shows one manager per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after the base onCreate, which runs the layout and init hooks, has
        // returned.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // In this override and the ones below, the hook is reported before super is called, so
        // each event is recorded before the base class acts on it.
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
