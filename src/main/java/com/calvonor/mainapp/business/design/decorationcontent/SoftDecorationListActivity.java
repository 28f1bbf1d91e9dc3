/*
 * Hosts the soft-decoration list screen. The base activity inflates the content layout, and
 * initWidget picks the header title from an optional "title" extra, then finds the list fragment
 * declared in that layout and sets both its fragment index and its selection to 0. The back button
 * finishes the activity. The lifecycle overrides report each stage to the tracing agent around the
 * superclass call.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.SoftDecorationListFragment;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 软装搭配活动
 */
@NBSInstrumented
public class SoftDecorationListActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {
    private SoftDecorationListFragment listFragment;
    private String title;//标题

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_soft_decoration_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // TextUtils.isEmpty is true both when the extra is missing (null) and when it is "", so
        // either case falls back to the default title.
        if (TextUtils.isEmpty(title)) {
            setTitle("学搭配");
        } else {
            setTitle(title);
        }

        // The cast assumes the layout holds a SoftDecorationListFragment under this id; if it did
        // not, the lookup would give null and the next line would throw.
        listFragment = (SoftDecorationListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.softDecorationListFragment);
        listFragment.setFragmentIndex(0);
        listFragment.setSelectIndex(0);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole switch, so the tracer measures the full
        // handler, including the finish() path.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after the base onCreate returns.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
