/*
 * Hosts OwnerDiaryListFragment, which does all loading and display. The intent's optional
 * "companyId" extra is read in initValue and passed to the fragment's factory. The fragment is
 * added in initWidget. The title comes from the "title" extra, or from a fixed default when that
 * extra is empty. The lifecycle overrides only report to the tracing agent.
 */
package com.calvonor.mainapp.business.decoration.diary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 业主日记列表
 */
@NBSInstrumented
public class OwnerDiaryListActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Built in initWidget from companyId; the activity keeps the reference but does not call it
     * afterwards.
     */
    OwnerDiaryListFragment listFragment;
    private String companyId;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // May be null when the extra is absent; the fragment then sends no companyId parameter.
        companyId = getIntent().getStringExtra("companyId");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_diary_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        listFragment = OwnerDiaryListFragment.newInstance(companyId);
        listFragment.setFragmentIndex(0);
        addFragment(R.id.rl_content, listFragment, false, false);

        Intent intent = getIntent();
        // With a null intent neither branch runs and the title stays as the superclass set it.
        if (intent != null) {
            String diaryTitle = intent.getStringExtra("title");
            // isEmpty covers both a missing and an empty "title" extra, so either case gets the
            // default title.
            if (!TextUtils.isEmpty(diaryTitle)) {
                setTitle(diaryTitle);
            } else {
                setTitle("业主日记");
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the superclass onCreate, matching the other instrumented activities
        // here.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
    NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
    NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
    // The activity is reported started or stopped by class name before the superclass callback.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
    }

    @Override
    public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }
}
