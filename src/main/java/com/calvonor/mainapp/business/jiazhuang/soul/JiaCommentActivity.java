/*
 * Screen that shows a comment list and opens the comment-writing screen when the bottom bar is
 * tapped. initValue creates the adapter, initWidget attaches it to the list, initListener wires
 * the click handlers and initData adds three fixed strings to the adapter's data. The lifecycle
 * overrides report creation, post-create, post-resume, start and stop to the NBS tracing agent
 * around the normal Android callbacks.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.CommentAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class JiaCommentActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    LoadMoreRecyclerView recyclerView;
    CommentAdapter commentAdapter;
    /**
     * Raw list handed to the adapter in initValue.
     */
    List comments;

    private LinearLayout bottomLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_list_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The title is a fixed string, not computed from the number of comments.
        setTitle("评论(39)");
        comments = new ArrayList<>();
        // The adapter is created here and must exist before initWidget attaches it to the list.
        commentAdapter = new CommentAdapter(this, comments);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {

            }
        });
        // The activity itself handles the bottom bar's clicks in onClick.
        bottomLayout.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter's data receives the strings "1", "2" and "3" as its rows.
        commentAdapter.getData().add("1");
        commentAdapter.getData().add("2");
        commentAdapter.getData().add("3");
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the bottom bar is handled; clicks on any other view pass through the switch with no
        // effect, between the tracing enter and exit calls.
        switch (v.getId()) {
            case R.id.ll_bottom:
                startActivity(new Intent(this, JiaReleaseCommentActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the normal creation work, keyed by the class name.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The post-create and post-resume hooks report to the agent before calling super, each
        // keyed by this class's name.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the agent's application-state monitor under the class
        // name, before the normal callback runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
