/*
 * Shows the registration agreement by loading an HTML page bundled in the app assets into a
 * WebView, under a fixed title, during initValue. The remaining overrides only report lifecycle
 * events to the tracing agent.
 */
package com.calvonor.mainapp.business.user.login;

import android.os.Bundle;
import android.webkit.WebView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class RegisterAcceptActivity extends BaseActivity implements TraceFieldInterface {

    String acceptUrl = "file:///android_asset/registeraccept/registerAccept.htm";

    @Override
    protected int getContentLayoutId() {
        return R.layout.register_accept;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("注册协议");
        // Works only if BaseActivity has already set the content layout before initValue runs;
        // otherwise findViewById returns null and loadUrl throws.
        WebView webV = (WebView) findViewById(R.id.pdf_webV);
        webV.loadUrl(acceptUrl);

    }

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
