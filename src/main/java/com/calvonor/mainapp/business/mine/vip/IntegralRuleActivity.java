/*
 * Shows the points rules page: the layout supplies the content, the only setup is the title, and
 * the other overrides report lifecycle events to the tracing engine.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 我的积分规则页
 */
@NBSInstrumented
public class IntegralRuleActivity extends BaseActivity implements TraceFieldInterface {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // No data is requested here; the page shows whatever activity_integral_rule lays out.
        setTitle("积分规则");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts after BaseActivity.onCreate, while the post-create, post-resume, start
        // and stop hooks report before calling up to the superclass.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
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
