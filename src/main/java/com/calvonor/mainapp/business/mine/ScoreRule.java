/*
 * Activity that shows the score-usage rules from a fixed layout under the title "积分使用说明". It holds
 * no state or logic of its own. Each lifecycle method forwards to the instrumentation engine and
 * then to the superclass. onCreate calls super first and starts tracing afterwards, while the
 * other lifecycle methods report before calling super.
 */
package com.calvonor.mainapp.business.mine;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class ScoreRule extends BaseActivity implements TraceFieldInterface {
    @Override
    protected int getContentLayoutId() {
        return R.layout.score_rule_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("积分使用说明");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate returns, so the base class setup comes first.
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
        // Start and stop events go to the application-state monitor by class name, so it can track
        // whether the app is in the foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
