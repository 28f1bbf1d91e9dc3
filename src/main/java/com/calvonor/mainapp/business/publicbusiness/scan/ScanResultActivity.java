/*
 * 扫描结果 screen: shows the string from the ScanActivity.RESULT extra of its launching Intent behind
 * a "扫描结果:" label. It reports the same lifecycle events to the NBS tracing agent as ScanActivity.
 */
package com.calvonor.mainapp.business.publicbusiness.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 扫描结果页面
 */
@NBSInstrumented
public class ScanResultActivity extends BaseActivity implements TraceFieldInterface {

    TextView resultView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives null here, so the label reads "扫描结果:null" through string
        // concatenation.
        String result = intent.getStringExtra(ScanActivity.RESULT);
        // getTextView is supplied by BaseActivity and looks up tv_scan_result in the layout from
        // getContentLayoutId.
        resultView = getTextView(R.id.tv_scan_result);
        resultView.setText("扫描结果:" + result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after the base onCreate, so that setup is not part of the trace.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Post-create and post-resume events are sent before the superclass call, matching
        // ScanActivity.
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
        // Start and stop are reported to the shared NBS state monitor under this class's name.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
