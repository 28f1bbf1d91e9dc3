/*
 * Shows a fixed confirmation screen: it supplies the activity_exchange_success layout, sets the
 * screen title in initValue and otherwise only passes lifecycle events to the tracing engine.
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

@NBSInstrumented
public class ExchangeSuccessActivity extends BaseActivity implements TraceFieldInterface {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The title is set after super.initValue has run, so it is applied once the base class's
        // own value setup has finished.
        setTitle("领取成功");
    }

    /**
     * Each lifecycle override tags its tracing event with the class name. onCreate starts tracing
     * after the base activity has been created, while onPostCreate, onPostResume, onStart and
     * onStop report their event before calling super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
