/*
 * Shows the identity information screen for real-name certification, which
 * CertificationCodeActivity opens from its submit button. It only sets its layout and title, and
 * does not read or fill any fields in this code. The other overrides report lifecycle events to
 * the tracing agent.
 */
package com.calvonor.mainapp.business.mine.user.certification;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 *功能：身份信息展示页面
 */
@NBSInstrumented
public class CertificationInfoShowActivity extends BaseActivity implements TraceFieldInterface {
    @Override
    protected int getContentLayoutId() {
        return R.layout.certification_info_show_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("实名认证");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after super.onCreate has returned.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The agent call comes before super here and in the overrides below.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
