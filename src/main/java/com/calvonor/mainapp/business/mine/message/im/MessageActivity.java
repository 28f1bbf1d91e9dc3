/*
 * Hosts one MessageFragment as the screen titled "消息" (messages) and reports lifecycle events to
 * the NBS tracing agent. initWidget creates the fragment and attaches it to the message_fragment
 * container. onCreate starts tracing after super runs, while the post-create, post-resume, start
 * and stop hooks notify the tracer before calling super.
 */
package com.calvonor.mainapp.business.mine.message.im;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class MessageActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Created in initWidget and kept so the activity holds the fragment it attached.
     */
    protected MessageFragment messageFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("消息");
        messageFragment = new MessageFragment();
        // Both indices are set to 0 because this fragment is the only page hosted here.
        messageFragment.setFragmentIndex(0);
        messageFragment.setSelectIndex(0);
        // The two false flags are passed as-is to BaseActivity.addFragment.
        addFragment(R.id.message_fragment, messageFragment, false, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
