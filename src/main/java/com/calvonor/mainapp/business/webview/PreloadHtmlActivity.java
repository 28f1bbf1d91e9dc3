/*
 * An HtmlActivity that waits 200 ms before its first page load and reports its lifecycle events to
 * the tracing engine.
 */
package com.calvonor.mainapp.business.webview;

import android.os.Bundle;
import android.text.TextUtils;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.frame.presenter.html.HtmlPresenter;

import java.util.Map;

@NBSInstrumented
public class PreloadHtmlActivity extends HtmlActivity implements TraceFieldInterface {
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created and the page is loaded only after a 200 ms delay posted on the
        // WebView's queue.
        mWeb.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter = new HtmlPresenter(PreloadHtmlActivity.this, PreloadHtmlActivity.this);
                // With tag "22" and a non-empty header string, the header is parsed from JSON into
                // a Map and sent as extra request headers. Otherwise mUri loads without extra
                // headers.
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(header) && "22".equals(tag)) {
                    mWeb.loadUrl(mUri, JsonParser.parse(header, Map.class));
                } else {
                    mWeb.loadUrl(mUri);
                }
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle override reports the class name to tracing. onStart and onStop report
        // before the superclass runs, while onCreate reports after it.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
